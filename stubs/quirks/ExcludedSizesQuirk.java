package quirks;

import android.os.Build;

// Stand-in for a camera library's device quirk listing output sizes to leave out; these checks name the devices.
public final class ExcludedSizesQuirk {
    public static boolean isJpegExclusionDevice() {
        return is("oneplus", "oneplus6", 0);
    }

    public static boolean isJpegExclusionDeviceVariant() {
        return is("oneplus", "oneplus6t", 0);
    }

    public static boolean isSmallYuvExclusionDevice() {
        return is("huawei", "hwane", 0);
    }

    public static boolean isFullYuvExclusionDevice() {
        return is("samsung", "on7xelte", 27);
    }

    public static boolean isPartialYuvExclusionDevice() {
        return is("samsung", "j7xelte", 27);
    }

    static boolean any() {
        return isJpegExclusionDevice() || isJpegExclusionDeviceVariant() || isSmallYuvExclusionDevice()
                || isFullYuvExclusionDevice() || isPartialYuvExclusionDevice();
    }

    private static boolean is(String brand, String device, int minSdk) {
        return brand.equalsIgnoreCase(Build.BRAND) && device.equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= minSdk;
    }
}
