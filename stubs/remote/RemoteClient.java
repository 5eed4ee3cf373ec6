package remote;

import clients.BaseClient;

// Stand-in for a services client connected to a remote proxy.
public final class RemoteClient extends BaseClient {
    public RemoteClient(RemoteProxy service) {
        super(service);
    }
}
