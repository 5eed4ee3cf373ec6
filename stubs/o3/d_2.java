// Stand-in for Firebase Remote Config's activate step (obfuscated o3.d_2): with nothing fetched there is nothing to
// activate, so it answers false and the stored defaults stay in force.
package o3;

import na.c_2;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class d_2 implements SuccessContinuation {
    public final c_2 config;

    public d_2(c_2 config) {
        this.config = config;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
