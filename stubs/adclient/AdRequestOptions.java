package adclient;

// Stand-in for an ads SDK's request options (only the type is used).
public final class AdRequestOptions {
}
