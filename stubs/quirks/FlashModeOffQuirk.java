package quirks;

// Stand-in for the device quirk that needs FLASH_MODE off on still captures (camera library quirk; only the type is used).
public final class FlashModeOffQuirk {
}
