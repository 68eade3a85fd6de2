// Stand-in for the Yandex Mobile Ads SDK: the interstitial presenter.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public interface j00 {
    q2_2 c();

    d4_2 d();

    Context g();
}
