/*
 * Walks a value and writes it as JSON through Android's JsonWriter. It serves both as the context
 * object encoders use to add named fields and as the context value encoders use to write single
 * values. encodeValue chooses the output by type in a fixed order: null, Number, arrays (byte
 * arrays as Base64 strings), Collections, Maps with String keys, registered object encoders,
 * registered value encoders, enums by name, and finally the fallback encoder. Nested values
 * recurse through encodeValue and encodeNamedValue, so one writer and its JsonWriter state serve
 * the whole tree.
 */
package json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;
    /**
     * ensureActive checks this flag before writes; once it is false, every guarded write throws
     * IllegalStateException.
     */
    public boolean active = true;

    public JsonValueWriter(Writer writer2, Map<Class<?>, ObjectEncoder<?>> map, Map<Class<?>, ValueEncoder<?>> map2, ObjectEncoder<Object> fallback, boolean z) {
        this.writer = new JsonWriter(writer2);
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallback;
        this.ignoreNullValues = z;
    }

    @Override
    public ObjectEncoderContext addBooleanField(FieldDescriptor field, boolean z) throws IOException {
        String str = field.name;
        ensureActive();
        // JsonWriter needs a name before each value inside an object, so the field methods work
        // only while an object encoder runs between beginObject and endObject.
        writer.name(str);
        ensureActive();
        writer.value(z);
        return this;
    }

    @Override
    public ObjectEncoderContext addIntField(FieldDescriptor field, int i) throws IOException {
        String str = field.name;
        ensureActive();
        writer.name(str);
        ensureActive();
        writer.value(i);
        return this;
    }

    @Override
    public ObjectEncoderContext addLongField(FieldDescriptor field, long j) throws IOException {
        String str = field.name;
        ensureActive();
        writer.name(str);
        ensureActive();
        writer.value(j);
        return this;
    }

    @Override
    public ObjectEncoderContext addObjectField(FieldDescriptor field, Object obj) throws IOException {
        // Object fields go through encodeNamedValue, so ignoreNullValues and nested encoding apply
        // to them; the primitive field methods above always write their value.
        return encodeNamedValue(field.name, obj);
    }

    public final JsonValueWriter encodeValue(final Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                ensureActive();
                // NO_WRAP keeps the Base64 text on one line; for example, the bytes {1, 2, 3}
                // become "AQID".
                writer.value(Base64.encodeToString(bArr, Base64.NO_WRAP));
                return this;
            }
            writer.beginArray();
            if (obj instanceof int[]) {
                for (int i2 : (int[]) obj) {
                    writer.value(i2);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    ensureActive();
                    writer.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    writer.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    writer.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                // Any other array is treated as Object[], and each element is encoded recursively.
                for (Object obj2 : (Object[]) obj) {
                    encodeValue(obj2);
                }
            }
            writer.endArray();
            return this;
        } else if (obj instanceof Collection) {
            writer.beginArray();
            for (Object obj3 : (Collection) obj) {
                encodeValue(obj3);
            }
            writer.endArray();
            return this;
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            writer.beginObject();
            // Entries are written in the map's own iteration order.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // A non-String key fails this cast, and the error is rethrown as
                    // EncodingException naming the key and its class.
                    encodeNamedValue((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            writer.endObject();
            return this;
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered class does
            // not match its parent's encoder.
            Encoder objectEncoder = objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // Object encoder output is wrapped in beginObject and endObject, so those encoders
                // only add named fields.
                writer.beginObject();
                objectEncoder.encode(obj, this);
                writer.endObject();
                return this;
            }
            Encoder valueEncoder = valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // Value encoders write without an enclosing object; for example, StringEncoder
                // turns "a" into the JSON string "a".
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                ensureActive();
                writer.value(name);
                return this;
            } else {
                Encoder fallback = fallbackEncoder;
                // beginObject is written before the fallback runs; FallbackEncoder then throws,
                // which leaves the object open.
                writer.beginObject();
                fallback.encode(obj, this);
                writer.endObject();
                return this;
            }
        }
    }

    /**
     * Writes one named member of the current object. Without ignoreNullValues a null value becomes
     * "name": null. With it, a null value writes nothing, not even the name, so a map {a=null}
     * encodes as {}.
     */
    public final JsonValueWriter encodeNamedValue(String str, Object obj) throws IOException {
        if (!ignoreNullValues) {
            ensureActive();
            writer.name(str);
            if (obj == null) {
                writer.nullValue();
                return this;
            }
            return encodeValue(obj);
        } else if (obj == null) {
            return this;
        } else {
            ensureActive();
            writer.name(str);
            return encodeValue(obj);
        }
    }

    public final void ensureActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public ValueEncoderContext writeString(String str) throws IOException {
        ensureActive();
        writer.value(str);
        return this;
    }

    @Override
    public ValueEncoderContext writeBoolean(boolean z) throws IOException {
        ensureActive();
        writer.value(z);
        return this;
    }
}
