package ads;

// Stand-in for an ads SDK's load value message field (only the type is used).
public final class LoadValue {
}
