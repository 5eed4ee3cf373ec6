// Stand-in for Firebase Remote Config's RemoteConfigComponent (obfuscated na.l_2): c() gives the default instance.
package na;

public final class l_2 {
    private c_2 defaultInstance;

    public synchronized c_2 c() {
        if (defaultInstance == null) {
            defaultInstance = new c_2();
        }
        return defaultInstance;
    }
}
