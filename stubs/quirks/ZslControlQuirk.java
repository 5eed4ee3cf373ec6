package quirks;

// Stand-in for the device quirk that needs CONTROL_ENABLE_ZSL set per request (camera library quirk; only the type is used).
public final class ZslControlQuirk {
}
