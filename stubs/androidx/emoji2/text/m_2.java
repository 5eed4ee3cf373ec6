// Stand-in for emoji2's MetadataListReader, obfuscated as m_2 (outside library code): finds the
// emoji metadata, the "Emji" entry of the font's OpenType "meta" table.
package androidx.emoji2.text;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class m_2 {

    private static final int META_TAG = 0x6d657461;
    private static final int EMJI_TAG = 0x456d6a69;

    private m_2() {
    }

    /** The metadata bytes; throws when the font has no emoji metadata. */
    public static ByteBuffer a(ByteBuffer font) throws IOException {
        // Gives the raw metadata bytes, where emoji2's reader parses them into a MetadataList.
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int base = buffer.position();
        int tableCount = buffer.getShort(base + 4) & 0xffff;
        for (int i = 0; i < tableCount; i++) {
            int record = base + 12 + 16 * i;
            if (buffer.getInt(record) != META_TAG) {
                continue;
            }
            int meta = base + buffer.getInt(record + 8);
            int mapCount = buffer.getInt(meta + 12);
            for (int j = 0; j < mapCount; j++) {
                int map = meta + 16 + 12 * j;
                if (buffer.getInt(map) == EMJI_TAG) {
                    int start = meta + buffer.getInt(map + 4);
                    buffer.limit(start + buffer.getInt(map + 8)).position(start);
                    return buffer.slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
