// Stand-in for the Yandex Mobile Ads SDK: the mediated fullscreen ad controller.
package com.yandex.mobile.ads.impl;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.base.AdResponse;

public interface d00 {
    void a(Context context);

    void a(Context context, AdResponse response);

    void a(y00 listener, Activity activity);
}
