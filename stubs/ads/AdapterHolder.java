package ads;

// Stand-in for an ads SDK's holder of a mediation adapter.
public final class AdapterHolder {
    public final AdapterWrapper adapter;

    public AdapterHolder(AdapterWrapper adapter) {
        this.adapter = adapter;
    }
}
