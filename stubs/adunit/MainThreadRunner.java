// Stand-in for the Tapjoy SDK: TapjoyUtil.runOnMainThread.
package adunit;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs inline on the main thread, else posts there.
 */
public class MainThreadRunner {
    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
