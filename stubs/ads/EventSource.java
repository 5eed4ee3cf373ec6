package ads;

// Stand-in for an ads SDK's source of a pair of event values.
public final class EventSource {
    public final Object first;
    public final Object second;

    public EventSource(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
