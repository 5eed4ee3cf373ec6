package quirks;

import android.graphics.ImageFormat;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a camera library's device quirk registry: the quirks of this device, decided from android.os.Build.
public final class DeviceQuirkRegistry {
    // Returns the quirk of that type this device has, or null.
    public static <T> T get(Class<T> type) {
        for (Object quirk : quirks()) {
            if (type.isInstance(quirk)) return type.cast(quirk);
        }
        return null;
    }

    private static List<Object> quirks() {
        List<Object> quirks = new ArrayList<>();
        if (is("xiaomi", "mi a1", "mi a2", "redmi 5a")) quirks.add(new AeModeQuirk());
        if (is("samsung", "sm-j260f", "sm-j410f")) quirks.add(new DefaultSizeQuirk());
        if (is("google", "pixel 2", "pixel 3")) quirks.add(new SessionQuirk());
        if (is("samsung", "sm-a320fl", "sm-g930f")) quirks.add(new FlashModeOffQuirk());
        if (is("samsung", "sm-g950f", "sm-g955f")) quirks.add(new ZslQuirk());
        if (is("google", "pixel 4", "pixel 5")) quirks.add(new ZslControlQuirk());
        if (is("motorola", "moto g (7)", "moto g (8)")) quirks.add(new PreferredSizeQuirk(ImageFormat.JPEG, new Size(1920, 1080)));
        if (ExcludedSizesQuirk.any()) quirks.add(new ExcludedSizesQuirk());
        return quirks;
    }

    private static boolean is(String manufacturer, String... models) {
        if (!manufacturer.equalsIgnoreCase(Build.MANUFACTURER)) return false;
        for (String model : models) {
            if (model.equalsIgnoreCase(Build.MODEL)) return true;
        }
        return false;
    }
}
