package adclient;

// Stand-in for an ads SDK's ad info (only the type is used).
public final class AdInfo {
}
