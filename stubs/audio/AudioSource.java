// Stand-in for CameraX's AudioSource (outside library code): the audio input and the callback its
// events go to.
package audio;

public class AudioSource {

    public Object callback;
}
