// Stand-in for Firebase Remote Config's fetch-result mapping (obfuscated r.z0_2.s): drops the result.
package r;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class z0_2 implements SuccessContinuation {
    public static final z0_2 s = new z0_2();

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
