// Stand-in for Play Billing's internal logging helper (obfuscated l7.u_2): d = verbose, warn = e,
// warnWithException = f, and the reading of RESPONSE_CODE / DEBUG_MESSAGE from a service bundle.
package billingsupport;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {
    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithException(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    /** 6 (ERROR) for a null bundle, 0 (OK) when the key is absent. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        warn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
