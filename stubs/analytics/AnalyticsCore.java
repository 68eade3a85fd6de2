// Stand-in for the Tapjoy SDK: the analytics preferences.
package analytics;

import android.content.SharedPreferences;

import androidx.appcompat.app.j0_2;

/**
 * Wraps one preferences store as three keyed items.
 */
public class AnalyticsCore {
    public final SharedPreferences prefs;
    public final j0_2 sessionTimePref;
    public final j0_2 adTrackingPref;
    public final j0_2 advertisingIdPref;

    public AnalyticsCore(SharedPreferences prefs) {
        this.prefs = prefs;
        sessionTimePref = new j0_2(prefs, "session.totalTime");
        adTrackingPref = new j0_2(prefs, "adTrackingEnabled");
        advertisingIdPref = new j0_2(prefs, "advertisingId");
    }
}
