package ads;

// Stand-in for an ads SDK's presenter of an ad view.
public final class AdPresenter {
    public final AdView view = new AdView();

    public static final class AdView {
        public int refreshCount;

        public void refresh() {
            refreshCount++;
        }
    }
}
