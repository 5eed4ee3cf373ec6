package remote;

import android.os.IBinder;

// Stand-in for a generated AIDL proxy: the remote binder and its interface descriptor.
public final class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
