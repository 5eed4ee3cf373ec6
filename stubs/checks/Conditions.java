// Stand-in for AndroidX core's Preconditions (outside library code).
package checks;

public final class Conditions {

    private Conditions() {
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
