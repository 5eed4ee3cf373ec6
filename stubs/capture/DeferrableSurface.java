package capture;

// Stand-in for a camera library's deferrable surface: a session output that is closed once no longer needed.
public class DeferrableSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
