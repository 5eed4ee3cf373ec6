// Stand-in for the YouTube player library's player type reported on an API change.
package player;

public enum PlayerType {
    HTML_5_PLAYER
}
