/*
 * Writes a Boolean as a JSON true or false through the value context; EncoderRegistry registers
 * this shared instance for Boolean.class.
 */
package json.encoding;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        Boolean value = (Boolean) obj;
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        context.writeBoolean(value.booleanValue());
    }
}
