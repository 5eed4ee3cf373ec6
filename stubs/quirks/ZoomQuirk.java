package quirks;

// Stand-in for the per-camera zoom quirk (camera library quirk; only the type is used).
public final class ZoomQuirk {
}
