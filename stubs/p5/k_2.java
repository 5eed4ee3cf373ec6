// Stand-in for Firebase Remote Config's fetch step (obfuscated p5.k_2), a continuation on the cached configs. No
// server is reached, so the fetch brings nothing and completes at once.
package p5;

import com.google.firebase.remoteconfig.internal.a_2;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public final class k_2 implements Continuation {
    public final a_2 handler;
    public final long minimumFetchIntervalSeconds;

    public k_2(a_2 handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Object activateFetched(Task cachedConfigs) {
        return Tasks.forResult(null);
    }
}
