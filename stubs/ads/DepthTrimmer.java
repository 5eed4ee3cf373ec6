// Stand-in for the crash reporter's middle-out stack trace trimmer: keeps the first and last frames.
package ads;

public final class DepthTrimmer {
    private final int maxFrames;

    public DepthTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    /** Traces of maxFrames or fewer come back as is; longer ones keep ceil(max/2) leading and floor(max/2) trailing frames. */
    public StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= maxFrames) {
            return frames;
        }
        int back = maxFrames / 2;
        int front = maxFrames - back;
        StackTraceElement[] kept = new StackTraceElement[maxFrames];
        System.arraycopy(frames, 0, kept, 0, front);
        System.arraycopy(frames, frames.length - back, kept, front, back);
        return kept;
    }
}
