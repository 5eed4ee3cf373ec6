// Stand-in for the JSON encoder library's value encoder: writes one value through a ValueEncoderContext.
package encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
