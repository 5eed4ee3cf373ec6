package ads;

// Stand-in for protobuf-lite's message builder: copies its message before the first change after
// creation or build (copyOnWrite), so the message it came from stays as it was.
public class MessageBuilder {
    public Object instance;
    private boolean copied;

    public MessageBuilder(Message message) {
        this.instance = message;
    }

    public void copyOnWrite() {
        if (!copied) {
            instance = ((Message) instance).copy();
            copied = true;
        }
    }

    public Object build() {
        copied = false;
        return instance;
    }

    // A message whose fields are set only through a builder's copy.
    public abstract static class Message implements Cloneable {
        Message copy() {
            try {
                return (Message) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
