package ads;

// Stand-in for a media library's loader that loads ahead to a position.
public interface Loadable {
    long nextLoadPosition();

    boolean continueLoading(long position);
}
