// Stand-in for the data transport's TransportContext: the backend events go to.
package transport;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
