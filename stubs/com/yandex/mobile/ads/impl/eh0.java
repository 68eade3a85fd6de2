// Stand-in for the Yandex Mobile Ads SDK: the loader of a mediated adapter (invalidate, load).
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.Map;

import loaders.AdLoader;

public interface eh0 {
    void a(AdLoader adapter);

    void a(Context context, AdLoader adapter, Object listener, Map localExtras, Map serverExtras);
}
