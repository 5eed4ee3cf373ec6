package adclient;

// Stand-in for an ads SDK's paid-value listener.
public interface ValueListener {
    void onValue(AdValue value);
}
