package ads;

// Stand-in for an ads SDK's value consumer.
public interface AdConsumer {
    void accept(Object value);
}
