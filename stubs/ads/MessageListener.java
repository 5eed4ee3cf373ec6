package ads;

// Stand-in for an ads SDK's message listener.
public interface MessageListener {
    void onMessage(String message);
}
