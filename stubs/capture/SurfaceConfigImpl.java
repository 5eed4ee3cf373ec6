package capture;

// Stand-in for a camera library's surface configuration of a given size.
public final class SurfaceConfigImpl implements SurfaceConfig {
    public final int width;
    public final int height;

    public SurfaceConfigImpl(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
