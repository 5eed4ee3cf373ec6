/*
 * Serialises one object graph to a Writer. Each call builds a fresh JsonValueWriter from the
 * registry's current tables and settings, writes the value and flushes.
 */
package json.encoding;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {
    public final EncoderRegistry registry;

    public JsonEncoder(final EncoderRegistry encoderRegistry) {
        this.registry = encoderRegistry;
    }

    public void encode(final Object obj, final Writer writer) throws IOException {
        EncoderRegistry enc = registry;
        final JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, enc.objectEncoders, enc.valueEncoders, enc.fallbackEncoder, enc.ignoreNullValues);
        jsonValueWriter.encodeValue(obj);
        jsonValueWriter.ensureActive();
        // Flushing pushes the JsonWriter's buffered output to the underlying Writer without
        // closing it.
        jsonValueWriter.writer.flush();
    }
}
