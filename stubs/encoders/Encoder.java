// Stand-in for the JSON encoder library's base encoder contract (a value and the context it writes to).
package encoders;

import java.io.IOException;

public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
