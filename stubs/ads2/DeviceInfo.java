// Stand-in for the AdColony SDK: device facts and the two asynchronous id lookups (advertising id, app set id).
package ads2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;

import app.media.ViewUtils;
import core.AdColonyCore;

public class DeviceInfo {
    public final Context context;
    // Each lookup has one latch, under all the names the SDK reads it by.
    public final Lookup primaryLatch = new Lookup();
    public final Lookup primaryLookup = primaryLatch;
    public final Lookup advertisingInfo = primaryLatch;
    public final Lookup secondaryLatch = new Lookup();
    public final Lookup secondaryLookup = secondaryLatch;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public static float getDensity() {
        return AdColonyCore.context.getResources().getDisplayMetrics().density;
    }

    public float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Rect getFullRect() {
        DisplayMetrics m = AdColonyCore.context.getResources().getDisplayMetrics();
        return new Rect(0, 0, m.widthPixels, m.heightPixels);
    }

    /** The screen less the status bar. */
    public static Rect getVisibleRect() {
        Rect rect = getFullRect();
        int id = AdColonyCore.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        rect.top = id == 0 ? 0 : AdColonyCore.context.getResources().getDimensionPixelSize(id);
        return rect;
    }

    public EventParams collectBaseInfo() {
        return getParams();
    }

    public EventParams getParams() {
        EventParams p = new EventParams();
        ViewUtils.putString(p, "os_name", "android");
        ViewUtils.putString(p, "os_version", Build.VERSION.RELEASE);
        ViewUtils.putString(p, "device_model", Build.MODEL);
        ViewUtils.putString(p, "app_id", context.getPackageName());
        return p;
    }

    /** The advertising-id part; empty until the lookup is done. */
    public AdMessage readFirst() {
        AdMessage p = new AdMessage();
        ViewUtils.putString(p, "advertiser_id", primaryLatch.value);
        return p;
    }

    public AdMessage getPrimaryParams() {
        return readFirst();
    }

    public AdMessage collectAdvertisingInfo() {
        return readFirst();
    }

    /** The app-set-id part; empty until the lookup is done. */
    public AdMessage readSecond() {
        AdMessage p = new AdMessage();
        ViewUtils.putString(p, "app_set_id", secondaryLatch.value);
        return p;
    }

    public AdMessage getSecondaryParams() {
        return readSecond();
    }

    /** One lookup: done once its value is set; waiters are woken then. */
    public static final class Lookup {
        public volatile boolean done;
        public String value = "";

        public synchronized void set(String result) {
            value = result;
            done = true;
            notifyAll();
        }

        public synchronized void await(long timeoutMs) {
            if (!done) {
                try {
                    wait(timeoutMs);
                } catch (InterruptedException ignored) {
                    // read what is there
                }
            }
        }
    }
}
