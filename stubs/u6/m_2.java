// Stand-in for GMS Preconditions (obfuscated u6.m_2): i = checkNotNull, d = checkMainThread.
package u6;

import android.os.Looper;

public final class m_2 {
    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
