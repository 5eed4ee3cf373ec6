package ads;

// Stand-in for an ads SDK's checked exception when an ad cannot be shown.
public final class AdShowException extends Exception {
    public AdShowException(Throwable cause) {
        super(cause);
    }
}
