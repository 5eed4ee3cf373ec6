package quirks;

// Stand-in for the per-camera quirk for flash support on streams (camera library quirk; only the type is used).
public final class FlashSupportQuirk {
}
