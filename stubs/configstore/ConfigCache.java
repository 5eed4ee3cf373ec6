// Stand-in for Firebase Remote Config's ConfigCacheClient: b() = get(), the cached configs task; no configs are
// stored here, so its result is null.
package configstore;

import tasks.Task;
import tasks.TaskImpl;
import tasks.Tasks;

public final class ConfigCache {
    public TaskImpl cachedTask;
    public ConfigStorage storageClient;

    public synchronized Task b() {
        if (cachedTask == null) {
            cachedTask = (TaskImpl) Tasks.forResult(null);
        }
        return cachedTask;
    }
}
