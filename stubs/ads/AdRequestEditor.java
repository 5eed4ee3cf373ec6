package ads;

// Stand-in for an ads SDK's request event editor.
public interface AdRequestEditor {
    void apply(AdEventBuilder eventBuilder);
}
