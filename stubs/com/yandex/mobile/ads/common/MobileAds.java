// Stand-in for Yandex Mobile Ads SDK: SDK entry point and the test switch for failing loads.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Set only by a test's own call: every load then fails with no fill. */
    public static boolean failLoads;

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
