// Stand-in for androidx.core: ActivityCompat under its shrunk name (d = requestPermissions).
package a0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class g_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
