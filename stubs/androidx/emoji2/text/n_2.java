// Stand-in for emoji2's MetadataRepo, obfuscated as n_2 (outside library code): the emoji typeface
// and its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class n_2 {

    public final Typeface typeface;
    public final ByteBuffer metadata;

    /**
     * Builds no emoji index, unlike MetadataRepo.
     */
    public n_2(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
