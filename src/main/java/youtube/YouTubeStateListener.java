/*
 * Keeps the latest player facts reported by callbacks: the current second, the video id, an HTML5
 * player type, and a playing flag driven by state changes. Every callback first rejects a null
 * player through Intrinsics, which throws.
 */
package youtube;

import kotlin.jvm.internal.Intrinsics;

import player.PlayerState;
import player.PlayerType;
import player.YouTubePlayer;

import playerlisteners.BasePlayerListener;

public final class YouTubeStateListener extends BasePlayerListener {
    public boolean playing;
    public float currentTime;
    public PlayerType playerType;
    public boolean fullscreenReady;
    public String videoId;

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.currentTime = second;
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.videoId = videoId;
    }

    /**
     * Only HTML_5_PLAYER is stored; any other type leaves the earlier value, which stays null
     * until the first HTML5 report.
     */
    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer, PlayerType playerType) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        if (playerType == PlayerType.HTML_5_PLAYER) {
            this.playerType = playerType;
        }
    }

    /**
     * Maps the state by ordinal: 3 sets playing, 2 and 4 clear it, and any other ordinal leaves it
     * as it was. Reordering PlayerState therefore changes the outcome.
     */
    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        switch (state.ordinal()) {
            case 3:
                playing = true;
                break;
            case 2:
            case 4:
                playing = false;
                break;
        }
    }
}
