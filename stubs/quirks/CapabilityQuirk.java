package quirks;

// Stand-in for a per-camera optional capability quirk (camera library quirk; only the type is used).
public final class CapabilityQuirk {
}
