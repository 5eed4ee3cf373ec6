// Stand-in for the JSON encoder library's object encoder: adds fields through an ObjectEncoderContext.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
