// Stand-in for Google Mobile Ads SDK: SDK entry point and the test switch for failing loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Set only by a test's own call: every load then fails with no fill. */
    public static boolean failLoads;

    public static void initialize(Context context) {
    }
}
