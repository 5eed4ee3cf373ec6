package ads;

// Stand-in for an ads SDK's request latency listener.
public interface AdLatencyListener {
    void onRequestTimed(int requestType, long startTime);

    void onRequestFailed(int requestType, long startTime, String error);
}
