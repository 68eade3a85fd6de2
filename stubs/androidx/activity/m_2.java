// Stand-in for androidx.activity: the activity base whose default Back handling ends the screen.
package androidx.activity;

import android.app.Activity;

public class m_2 extends Activity {
    /** The fallback when no Back callback is enabled: the platform's own Back behaviour. */
    public static void q(m_2 activity) {
        activity.onBackPressed();
    }
}
