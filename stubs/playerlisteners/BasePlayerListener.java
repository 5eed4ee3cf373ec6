// Stand-in for the YouTube player library's abstract listener: every callback does nothing until overridden.
package playerlisteners;

import player.PlayerState;
import player.PlayerType;
import player.YouTubePlayer;

public class BasePlayerListener {
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {}

    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {}

    public void onApiChange(YouTubePlayer youTubePlayer, PlayerType playerType) {}

    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {}
}
