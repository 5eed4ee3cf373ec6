// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (obfuscated na.h_2) and its Builder (a_2):
// a = minimum fetch interval in seconds.
package na;

public final class h_2 {
    public final long a;

    public h_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
