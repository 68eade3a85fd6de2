// Stand-in for the Yandex Mobile Ads SDK: the picker that instantiates a mediated adapter class.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class fh0<T> {
    public final Object networks;

    public fh0(Object networks, sh0 infoController, mh0 parser) {
        this.networks = networks;
    }

    public yg0 a(Context context, Class adapterClass) {
        try {
            return new yg0(adapterClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
