package adclient;

// Stand-in for an ads SDK's paid value (only the type is used).
public final class AdValue {
}
