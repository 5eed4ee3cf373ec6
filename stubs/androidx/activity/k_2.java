// Stand-in for an obfuscated androidx lambda, k_2 (outside library code). Kind 3 is ProfileInstaller's
// background write: the app's baseline profile asset, if it ships one, is copied to the package's
// ART current-profile file when that directory exists (the library's per-ART-version transcoding is
// left out). No other kind is used here.
package androidx.activity;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class k_2 implements Runnable {

    private final Context a;
    private final int b;

    public k_2(Context context, int kind) {
        a = context;
        b = kind;
    }

    @Override
    public void run() {
        if (b != 3) {
            return;
        }
        File target = new File("/data/misc/profiles/cur/0/" + a.getPackageName() + "/primary.prof");
        try (InputStream in = a.getAssets().open("dexopt/baseline.prof")) {
            if (target.getParentFile().isDirectory()) {
                try (OutputStream out = new FileOutputStream(target)) {
                    in.transferTo(out);
                }
            }
        } catch (IOException e) {
            // No profile to install.
        }
    }
}
