package ads;

// Stand-in for an ads SDK's event data pair.
public final class EventData {
    public final Object first;
    public final Object second;

    public EventData(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
