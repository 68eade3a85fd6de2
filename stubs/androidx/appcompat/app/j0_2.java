// Stand-in for Tapjoy: a typed preference item (preferences and key).
package androidx.appcompat.app;

import android.content.SharedPreferences;

/**
 * Reads and writes one preferences key.
 */
public class j0_2 {
    public final Object a;
    public final Object b;

    public j0_2(SharedPreferences prefs, String key) {
        this.a = prefs;
        this.b = key;
    }

    public long j() {
        return ((SharedPreferences) a).getLong((String) b, 0L);
    }

    public String get() {
        return ((SharedPreferences) a).getString((String) b, null);
    }

    public void set(String value) {
        ((SharedPreferences) a).edit().putString((String) b, value).apply();
    }
}
