// Stand-in for emoji2's FontRequestEmojiCompatConfig, obfuscated as k_2 (outside library code):
// only its nested font metadata loader is used.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.Callable;

import fontprovider.FontResult;

public class k_2 {

    /** FontRequestMetadataLoader: fetches the emoji font and reports to its callback h. */
    public static class b_2 {
        public final Context a;
        /** Fetches the font from the font provider. */
        public final Callable<FontResult> c;
        public final Object d = new Object();
        public e.h_2 h;

        public b_2(Context context, Callable<FontResult> fetcher, e.h_2 callback) {
            a = context;
            c = fetcher;
            h = callback;
        }

        public FontResult d() throws Exception {
            return c.call();
        }

        /** Cleans up once loading ends: the callback is dropped. */
        public void b() {
            synchronized (d) {
                // Only the callback is dropped, while emoji2 also shuts its loader executor here.
                h = null;
            }
        }
    }
}
