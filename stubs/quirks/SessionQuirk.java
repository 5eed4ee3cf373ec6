package quirks;

// Stand-in for the device quirk on session handling (camera library quirk; only the type is used).
public final class SessionQuirk {
}
