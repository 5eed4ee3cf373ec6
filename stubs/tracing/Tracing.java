// Stand-in for the trace level the emoji loader reads around its trace sections (outside library code).
package tracing;

public final class Tracing {

    public static int level;

    private Tracing() {
    }
}
