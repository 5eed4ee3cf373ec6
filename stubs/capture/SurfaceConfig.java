package capture;

// Stand-in for a camera library's surface configuration type.
public interface SurfaceConfig {
}
