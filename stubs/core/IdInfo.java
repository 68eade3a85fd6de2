// Stand-in for the Tapjoy SDK: loads the advertising id and the legacy device id.
package core;

import android.provider.Settings;

import app.media.PlacementLogger;

public class IdInfo {
    public String advertisingId;
    public boolean limitAdTracking;
    public boolean available;
    public String legacyId;
    public String legacyIdSource;
    public boolean legacyIdAllowed;

    /**
     * Reads the advertising id that the system settings hold (no Play services here), and the
     * Android id as the legacy id, which may be used unless the argument forbids it.
     */
    public void load(boolean disallowLegacyFallback) {
        android.content.ContentResolver resolver = PlacementLogger.context.getContentResolver();
        advertisingId = Settings.Secure.getString(resolver, "advertising_id");
        limitAdTracking = Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0;
        available = advertisingId != null && !advertisingId.isEmpty();
        legacyId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        legacyIdSource = "ANDROID_ID";
        legacyIdAllowed = !disallowLegacyFallback;
    }

    public boolean hasLegacyId() {
        return legacyId != null;
    }

    public boolean isLegacyIdAllowed() {
        return legacyIdAllowed;
    }
}
