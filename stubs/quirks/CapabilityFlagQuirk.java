package quirks;

// Stand-in for a per-camera capability quirk (camera library quirk; only the type is used).
public final class CapabilityFlagQuirk {
}
