// Stand-in for the AdColony SDK: the SDK's logger, written to the Android log.
package ads2;

import android.util.Log;

public class BridgeRouter {
    /** Level 0 is an error, 1 a warning, anything else information. */
    public void log(int origin, int level, String message, boolean reportable) {
        Log.println(level == 0 ? Log.ERROR : level == 1 ? Log.WARN : Log.INFO, "AdColony", message);
    }

    public void flush() {
    }
}
