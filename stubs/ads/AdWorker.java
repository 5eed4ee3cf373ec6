package ads;

// Stand-in for an ads SDK's background worker (only the type is used).
public final class AdWorker {
}
