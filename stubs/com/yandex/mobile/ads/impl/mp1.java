// Stand-in for the Yandex Mobile Ads SDK: shows or hides an ad container.
package com.yandex.mobile.ads.impl;

import android.view.View;
import android.view.ViewGroup;

public class mp1 {
    /** A container that is gone (its reference cleared) is skipped. */
    public static void a(ViewGroup container, boolean visible) {
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
