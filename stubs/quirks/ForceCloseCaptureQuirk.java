package quirks;

// Stand-in for the per-camera quirk that force-closes surfaces after capture (camera library quirk; only the type is used).
public final class ForceCloseCaptureQuirk {
}
