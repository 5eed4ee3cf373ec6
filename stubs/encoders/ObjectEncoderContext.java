// Stand-in for the JSON encoder library's object context (json.encoding.JsonValueWriter implements it).
package encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext addBooleanField(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext addIntField(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addLongField(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext addObjectField(FieldDescriptor field, Object value) throws IOException;
}
