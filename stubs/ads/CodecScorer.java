package ads;

// Stand-in for a media library's codec scoring function.
public interface CodecScorer {
    int score(Object codec);
}
