// Stand-in for the Yandex Mobile Ads SDK: the mediation loader: it picks the adapter and loads it; a failure is kept, as there is no next network.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.HashMap;

import loaders.AdLoader;

public class zg0<T> {
    public final eh0 loader;
    public final ah0 supplier;
    public yg0 adapter;
    public z2_2 failure;

    public zg0(q2_2 configuration, d4_2 factory, eh0 loader, mh0 parser, ah0 supplier, dw0 controller) {
        this.loader = loader;
        this.supplier = supplier;
    }

    public void a(Context context, Object listener) {
        adapter = supplier.a(context);
        if (adapter != null) {
            loader.a(context, (AdLoader) adapter.a, listener, new HashMap<>(), new HashMap<>());
        }
    }

    public void a(Context context) {
        if (adapter != null) {
            loader.a((AdLoader) adapter.a);
            adapter = null;
        }
    }

    public void b(Context context, z2_2 error, Object listener) {
        failure = error;
    }
}
