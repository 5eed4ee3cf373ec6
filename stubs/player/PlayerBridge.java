// Stand-in for the YouTube player library's YouTubePlayerBridge (outside library code): passes the
// web player's events to the player's listeners.
package player;

import listeners.PlayerListener;

public class PlayerBridge {

    /** The player side: its listeners and the player instance they are told about. */
    public interface Owner {
        Iterable<PlayerListener> getListeners();

        Object getInstance();
    }

    public final Owner player;

    public PlayerBridge(Owner player) {
        this.player = player;
    }
}
