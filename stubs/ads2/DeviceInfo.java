// Stand-in for the AdColony SDK: device facts and the two asynchronous id lookups (advertising id, app set id).
package ads2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.TimeZone;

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

    /** What Android tells of the device; a MAC address and launch metadata it does not tell. */
    public EventParams getParams() {
        EventParams p = new EventParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        TimeZone zone = TimeZone.getDefault();
        Runtime runtime = Runtime.getRuntime();
        File media = context.getExternalFilesDir(null);
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ViewUtils.putString(p, "data_path", context.getFilesDir().getPath());
        ViewUtils.putString(p, "media_path", media == null ? null : media.getPath());
        ViewUtils.putString(p, "temp_storage_path", context.getCacheDir().getPath());
        ViewUtils.putInt(Build.VERSION.SDK_INT, p, "device_api");
        ViewUtils.putInt(metrics.densityDpi, p, "display_dpi");
        ViewUtils.putInt(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass(), p, "memory_class");
        ViewUtils.put(p, "memory_used_mb", (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024));
        ViewUtils.putString(p, "model", Build.MODEL);
        ViewUtils.putString(p, "arch", System.getProperty("os.arch"));
        ViewUtils.putString(p, "timezone_ietf", zone.getID());
        ViewUtils.putInt(zone.getOffset(System.currentTimeMillis()) / 60000, p, "timezone_gmt_m");
        ViewUtils.putInt(zone.getDSTSavings() / 60000, p, "timezone_dst_m");
        ViewUtils.put(p, "density", metrics.density);
        ViewUtils.putBoolean(p, "dark_mode", nightMode == Configuration.UI_MODE_NIGHT_YES);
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
