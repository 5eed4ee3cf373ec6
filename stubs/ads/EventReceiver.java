package ads;

// Stand-in for an ads SDK's event data receiver.
public interface EventReceiver {
    void onEventData(EventData data);
}
