// Stand-in for the shaded Guava Preconditions inside Play Billing.
package billingsupport;

public final class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
