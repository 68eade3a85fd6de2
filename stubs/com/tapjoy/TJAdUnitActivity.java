// Stand-in for the Tapjoy SDK: the activity showing an ad unit.
package com.tapjoy;

import android.app.Activity;

import app.media.AdSession;

public class TJAdUnitActivity extends Activity {
    public AdSession h;
}
