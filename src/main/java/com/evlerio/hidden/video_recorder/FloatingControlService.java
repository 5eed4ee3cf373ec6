package com.evlerio.hidden.video_recorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The floating recording service. The menu only asks whether it is running: while it is, the
 * camera preview is refused.
 */
public final class FloatingControlService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
