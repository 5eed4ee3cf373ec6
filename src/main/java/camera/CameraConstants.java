/*
 * Holds a default 320 by 240 size, a shared false boolean setting, and the default-size quirk,
 * looked up once per instance.
 */
package camera;

import android.util.Size;

import quirks.DefaultSizeQuirk;
import quirks.DeviceQuirkRegistry;

import settings.BooleanSetting;

public final class CameraConstants {
    public static final Size defaultSize = new Size(320, 240);

    public static final BooleanSetting emptyConfig = new BooleanSetting(false);
    public final DefaultSizeQuirk defaultSizeQuirk = DeviceQuirkRegistry.get(DefaultSizeQuirk.class);

}
