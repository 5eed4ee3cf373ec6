package ads;

// Stand-in for an ads SDK's marker interface (no members).
public interface AdSink {
}
