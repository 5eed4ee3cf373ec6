/*
 * Holds the per-class encoder tables and settings that JsonEncoder passes to each JsonValueWriter.
 * A class sits in at most one of the two maps, because registering it in one removes it from the
 * other, so the last registration wins. String, Boolean and Date get value encoders at
 * construction. The fallback encoder and the null handling are plain fields, read when encoding
 * starts.
 */
package json.encoding;

import config.EncoderConfig;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class EncoderRegistry implements EncoderConfig {
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    /**
     * Encoders here write named fields, and the writer wraps their output in a JSON object.
     */
    public final HashMap objectEncoders = new HashMap();
    /**
     * Encoders here write one bare JSON value, with no enclosing object.
     */
    public final HashMap valueEncoders = new HashMap();
    public FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;
    /**
     * When true, map entries and object fields whose value is null are left out instead of being
     * written as null.
     */
    public boolean ignoreNullValues = false;

    public EncoderRegistry() {
        registerValueEncoder(String.class, StringEncoder.INSTANCE);
        registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    @Override
    public final EncoderConfig registerObjectEncoder(Class cls, ObjectEncoder objectEncoder) {
        objectEncoders.put(cls, objectEncoder);
        valueEncoders.remove(cls);
        return this;
    }

    public final <T> EncoderRegistry registerValueEncoder(final Class<T> cls, final ValueEncoder<? super T> valueEncoder) {
        valueEncoders.put(cls, valueEncoder);
        objectEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {
        public static final SimpleDateFormat ISO_DATE_FORMAT;

        static {
            // Dates become UTC timestamps with milliseconds; for example, epoch 0 encodes as
            // "1970-01-01T00:00:00.000Z".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            ISO_DATE_FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(final Object obj, final Object obj2) throws IOException {
            Date date = (Date) obj;
            String text;
            // The formatter is shared by every registry and is not thread-safe.
            synchronized (ISO_DATE_FORMAT) {
                text = ISO_DATE_FORMAT.format(date);
            }
            ((ValueEncoderContext) obj2).writeString(text);
        }
    }
}
