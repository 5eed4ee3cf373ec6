package ads;

// Stand-in for an ads SDK's checked exception from a mediation adapter.
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
