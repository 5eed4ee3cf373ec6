// Stand-in for the YouTube player library's player handle passed to listeners.
package player;

public interface YouTubePlayer {}
