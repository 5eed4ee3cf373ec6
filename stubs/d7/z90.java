// Stand-in for Google Mobile Ads' background executor (obfuscated d7.z90.b).
package d7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class z90 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
