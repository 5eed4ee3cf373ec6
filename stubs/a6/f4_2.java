// Stand-in for Google Mobile Ads' internal ad size data (obfuscated a6.f4_2); t() is the app-open size.
package a6;

public final class f4_2 {
    public final String kind;

    private f4_2(String kind) {
        this.kind = kind;
    }

    public static f4_2 t() {
        return new f4_2("app_open");
    }
}
