// Stand-in for the Yandex Mobile Ads SDK: the supplier of a mediated adapter.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public interface ah0 {
    yg0 a(Context context);
}
