package ads;

// Stand-in for an ads SDK's payload over a byte array.
public final class BytesPayload implements AdPayload {
    public final byte[] bytes;

    public BytesPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
