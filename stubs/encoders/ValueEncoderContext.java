// Stand-in for the JSON encoder library's value context (json.encoding.JsonValueWriter implements it).
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext writeString(String value) throws IOException;

    ValueEncoderContext writeBoolean(boolean value) throws IOException;
}
