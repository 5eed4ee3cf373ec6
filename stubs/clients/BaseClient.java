package clients;

// Stand-in for a services client base: holds the connected service interface.
public class BaseClient {
    private final Object service;

    public BaseClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
