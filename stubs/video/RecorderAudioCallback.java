// Stand-in for CameraX Recorder's audio source callback (outside library code): hands audio errors
// to its recorder.
package video;

public class RecorderAudioCallback {

    /** The recorder side that stops the recording on an audio error. */
    public interface Recorder {
        void handleError(Throwable error);
    }

    public final Recorder recorder;

    public RecorderAudioCallback(Recorder recorder) {
        this.recorder = recorder;
    }
}
