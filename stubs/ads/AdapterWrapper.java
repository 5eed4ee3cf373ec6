package ads;

// Stand-in for an ads SDK's rewarded-video mediation adapter wrapper.
public final class AdapterWrapper {
    public final Delegate delegate;
    public boolean immersiveMode;

    public AdapterWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    // The mediated network's rewarded video.
    public interface Delegate {
        void showVideo();
    }
}
