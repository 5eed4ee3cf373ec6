// Stand-in for Google Mobile Ads' internal flag table (obfuscated d7.zq): c(context) initialises it, B8 is the
// "load app-open ads in the background" flag, a(flag) reads a flag (its default: no server overrides here).
package d7;

import android.content.Context;

public final class zq {
    public static final oq B8 = new oq(Boolean.FALSE);
    public static volatile boolean initialized;

    public static void c(Context context) {
        initialized = true;
    }

    public Object a(oq flag) {
        return flag.a;
    }
}
