package ads;

// Stand-in for an ads SDK's task that is finished when its future completes.
public final class AdTask {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
