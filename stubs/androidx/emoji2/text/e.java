// Stand-in for emoji2's EmojiCompat, obfuscated as e (outside library code): only its nested loader
// callback is used.
package androidx.emoji2.text;

public class e {

    /** MetadataRepoLoaderCallback: b is onLoaded, a is onFailed. */
    public abstract static class h_2 {
        public abstract void b(n_2 metadataRepo);

        public abstract void a(Throwable error);
    }
}
