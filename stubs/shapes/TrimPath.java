package shapes;

// Stand-in for a vector-animation library's trim path shape: start and end in percent, offset in degrees.
public final class TrimPath {
    public final Value start;
    public final Value end;
    public final Value offset;
    public final boolean hidden;

    public TrimPath(float start, float end, float offset, boolean hidden) {
        this.start = new Value(start);
        this.end = new Value(end);
        this.offset = new Value(offset);
        this.hidden = hidden;
    }

    public static final class Value {
        private final float value;

        Value(float value) {
            this.value = value;
        }

        public float value() {
            return value;
        }
    }
}
