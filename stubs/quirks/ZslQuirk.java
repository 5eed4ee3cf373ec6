package quirks;

// Stand-in for the device quirk that disables zero-shutter-lag capture (camera library quirk; only the type is used).
public final class ZslQuirk {
}
