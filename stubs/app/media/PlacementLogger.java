// Stand-in for the Tapjoy SDK (TapjoyConnectCore): connect state, ids and connect parameters.
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.b0_2;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import core.ConnectListener;
import core.IdInfo;
import net.HttpClient;

public class PlacementLogger {
    /** The connect service; a setting, so that a run can point it at this machine. */
    public static String hostUrl = "https://ws.tapjoyads.com/";
    public static String sdkKey;
    public static String appId;
    public static String userId;
    public static String advertisingId;
    public static String sdkVersion = "13.0.0";
    public static String legacyId;
    public static String legacyIdSource;
    public static String appSetId;
    public static boolean connected;
    public static boolean advertisingIdLoaded;
    public static boolean limitAdTracking;
    public static boolean viewOpen;
    public static ConnectListener connectListener;
    public static HttpClient httpClient = new HttpClient();
    public static Context context;
    public static IdInfo idInfo = new IdInfo();
    public static final Hashtable<String, String> connectFlags = new Hashtable<>();

    public static String getHostUrl() {
        return hostUrl;
    }

    /** An ad view that is open leaves no room to pre-render another. */
    public static boolean shouldSkipPreRender() {
        return viewOpen;
    }

    public static void log(String message) {
        CommonUtils.logMessage("TJPlacement", message, 3);
    }

    public static String getConnectFlag(String key) {
        return connectFlags.get(key);
    }

    public static Map getConnectFlags() {
        return connectFlags;
    }

    public static HashMap getConnectParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sdk_key", sdkKey);
        params.put("app_id", appId);
        params.put("user_id", userId);
        params.put("advertising_id", advertisingId);
        params.put("legacy_id", legacyId);
        params.put("app_set_id", appSetId);
        params.put("library_version", sdkVersion);
        params.values().removeIf(v -> v == null);
        return params;
    }

    /**
     * Accepts a JSON object answer: its "flags" are taken over. A fresh answer is
     * stored with the hash of the connect parameters, for the next start.
     */
    public static boolean handleConnectResponse(String body, boolean fromCache) {
        try {
            JSONObject answer = new JSONObject(body);
            JSONObject flags = answer.optJSONObject("flags");
            if (flags != null) {
                for (Iterator<String> keys = flags.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    connectFlags.put(key, flags.getString(key));
                }
            }
            if (!fromCache && b0_2.f != null) {
                String hash = sdkKey + appId + userId + advertisingId + sdkVersion;
                try {
                    hash = app.media.UrlEncoder.encode(hash);
                } catch (Exception e) {
                    // kept unencoded, as the reader does
                }
                ((SharedPreferences) b0_2.f.d).edit().putString("connectResult", body)
                        .putString("connectParamsHash", hash)
                        .putLong("connectResultExpires", answer.optLong("expires", -1L)).apply();
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static void connectFailed() {
        connected = false;
    }
}
