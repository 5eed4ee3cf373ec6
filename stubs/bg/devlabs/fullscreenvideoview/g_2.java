// Stand-in for FullscreenVideoView's builder settings (obfuscated g_2); b = auto start. The other switches are the
// builder toggles the viewer calls (their upstream names are not recoverable from the code).
package bg.devlabs.fullscreenvideoview;

public final class g_2 {
    public boolean b;
    public boolean controls;
    public boolean seekButtons;
    public boolean loop;
    public boolean keepScreenOn;
    public boolean autoHideControls;
    public boolean stopOnDetach;
    public boolean controlsOnStart;
    public boolean rewindOnCompletion;
}
