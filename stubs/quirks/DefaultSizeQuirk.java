package quirks;

// Stand-in for the device quirk that needs a default preview size (camera library quirk; only the type is used).
public final class DefaultSizeQuirk {
}
