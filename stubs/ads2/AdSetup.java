// Stand-in for the AdColony SDK: static SDK calls (zones, disable, worker pool, signal encoding).
package ads2;

import android.util.Base64;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.media.ViewUtils;
import core.AdColonyCore;

public final class AdSetup {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /** The zone of a zone id. */
    public static Object parse(String zoneId) {
        return build(zoneId);
    }

    /** A zone as the SDK describes it to listeners. */
    public static Object build(Object zoneId) {
        EventParams zone = new EventParams();
        ViewUtils.put(zone, "zone_id", zoneId);
        return zone;
    }

    public static void disable() {
        AdColonyCore.getController().disable();
    }

    /** Options take effect from now on: the SDK is no longer paused. */
    public static void initialize() {
        AdColonyCore.getController().paused = false;
    }

    public static EventParams durationParams(long duration) {
        EventParams params = new EventParams();
        ViewUtils.put(params, "duration", duration);
        return params;
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
