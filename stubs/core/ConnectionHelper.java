// Stand-in for the Tapjoy SDK (Tapjoy.connect): starts connecting with a key and flags.
package core;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.b0_2;

import java.util.Hashtable;

import app.media.PlacementLogger;

public class ConnectionHelper {
    /** Starts the connect steps on a thread; false without a context or key. */
    public static boolean connect(Object settings, Context context, String sdkKey, Hashtable flags, Object listener) {
        if (context == null || TextUtils.isEmpty(sdkKey)) {
            return false;
        }
        PlacementLogger.context = context;
        PlacementLogger.sdkKey = sdkKey;
        if (flags != null) {
            PlacementLogger.connectFlags.putAll(flags);
        }
        if (b0_2.f == null) {
            b0_2.f = new b0_2(0, context.getSharedPreferences("tjcPrefrences", 0), null);
        }
        new Thread(new androidx.activity.TypedRunnable(new PlacementLogger(), 23)).start();
        return true;
    }
}
