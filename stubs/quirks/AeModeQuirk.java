package quirks;

// Stand-in for the device quirk whose torch goes off after a flash capture in an auto-flash AE mode (camera library quirk; only the type is used).
public final class AeModeQuirk {
}
