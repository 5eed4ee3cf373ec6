package ads;

// Stand-in for an ads SDK's holder of its shared worker.
public final class AdWorkers {
    public static final AdWorker shared = new AdWorker();
}
