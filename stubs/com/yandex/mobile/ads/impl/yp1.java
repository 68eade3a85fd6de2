// Stand-in for Yandex Mobile Ads SDK: internal screen metrics.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class yp1 {
    public static int b;

    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
