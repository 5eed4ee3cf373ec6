package youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import player.PlayerState;
import player.PlayerType;
import player.YouTubePlayer;
import playerlisteners.BasePlayerListener;

public class YouTubeStateListenerTest {
    /**
     * An empty anonymous player suffices for these calls.
     */
    private final YouTubePlayer player = new YouTubePlayer() {};

    @Test
    public void tracksTheLatestPlayerState() {
        YouTubeStateListener state = new YouTubeStateListener();
        // Calls go through the base listener type, so the overrides are what run.
        BasePlayerListener listener = state;
        listener.onStateChange(player, PlayerState.PLAYING);
        listener.onCurrentSecond(player, 12.5f);
        listener.onVideoId(player, "abc");
        listener.onApiChange(player, PlayerType.HTML_5_PLAYER);
        assertTrue(state.playing);
        assertEquals(12.5f, state.currentTime, 0f);
        assertEquals("abc", state.videoId);
        assertSame(PlayerType.HTML_5_PLAYER, state.playerType);
    }

    @Test
    public void onlyPlayingPausedAndEndedChangePlayingAndPlayerIsRequired() {
        YouTubeStateListener state = new YouTubeStateListener();
        state.onStateChange(player, PlayerState.PLAYING);
        // Buffering leaves playing as it was.
        state.onStateChange(player, PlayerState.BUFFERING);
        assertTrue(state.playing);
        state.onStateChange(player, PlayerState.PAUSED);
        assertFalse(state.playing);
        state.onStateChange(player, PlayerState.PLAYING);
        state.onStateChange(player, PlayerState.ENDED);
        assertFalse(state.playing);
        // A null player type is stored, not rejected.
        state.onApiChange(player, null);
        assertNull(state.playerType);
        // A null player throws even where a value would otherwise be stored.
        assertThrows(NullPointerException.class, () -> state.onVideoId(null, "x"));
        assertThrows(NullPointerException.class, () -> state.onStateChange(null, PlayerState.PLAYING));
    }
}
