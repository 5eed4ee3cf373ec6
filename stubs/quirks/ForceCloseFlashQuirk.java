package quirks;

// Stand-in for the per-camera quirk that force-closes surfaces after flash use (camera library quirk; only the type is used).
public final class ForceCloseFlashQuirk {
}
