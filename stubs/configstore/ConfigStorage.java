// Stand-in for Firebase Remote Config's ConfigStorageClient: the file the configs are kept in.
package configstore;

import android.content.Context;

public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
