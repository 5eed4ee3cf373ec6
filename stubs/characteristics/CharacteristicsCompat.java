package characteristics;

import android.hardware.camera2.CameraCharacteristics;

// Stand-in for a camera library's CameraCharacteristics wrapper.
public final class CharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
