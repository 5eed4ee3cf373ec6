// Stand-in for the YouTube player library's YouTubePlayerListener (outside library code).
package listeners;

import player.PlaybackRate;

public interface PlayerListener {

    void onPlaybackRateChange(Object player, PlaybackRate playbackRate);
}
