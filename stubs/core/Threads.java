// Stand-in for CameraX's Threads utility (outside library code).
package core;

import android.os.Looper;

public final class Threads {

    private Threads() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
