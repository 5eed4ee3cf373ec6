// Stand-in for FirebaseRemoteConfig (obfuscated na.c_2): b = its executor (direct here), e = its fetch handler.
package na;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Executor b = Runnable::run;
    public final com.google.firebase.remoteconfig.internal.a_2 e = new com.google.firebase.remoteconfig.internal.a_2();
}
