/*
 * Writes a String as a JSON string through the value context; EncoderRegistry registers this
 * shared instance for String.class, so strings are written bare instead of as objects.
 */
package json.encoding;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        String value = (String) obj;
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        context.writeString(value);
    }
}
