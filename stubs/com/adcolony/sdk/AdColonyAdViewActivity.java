// Stand-in for the AdColony SDK: the activity of an expanded ad view.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
    /** Closes the expanded ad view. */
    public void e() {
        finish();
    }
}
