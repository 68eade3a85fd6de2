// Stand-in for the Tapjoy SDK: the media cache's folder and its two preference stores.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class StorageCache {
    public final Context context;
    public File dir;
    /** Key to expiry time, and key to time stored. */
    public final SharedPreferences prefs;
    public final SharedPreferences timestamps;

    public StorageCache(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("tapjoyCacheData", 0);
        timestamps = context.getSharedPreferences("tapjoyCacheDataMMS", 0);
    }
}
