/*
 * Serves as the last resort for an object that no other rule covers; it throws EncodingException
 * naming the object's class instead of writing anything.
 */
package json.encoding;

import encoders.EncodingException;
import encoders.ObjectEncoder;

public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw new EncodingException(new StringBuilder("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
    }
}
