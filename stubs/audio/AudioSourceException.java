// Stand-in for CameraX's AudioSourceAccessException (outside library code).
package audio;

public class AudioSourceException extends Exception {

    public AudioSourceException(String message) {
        super(message);
    }
}
