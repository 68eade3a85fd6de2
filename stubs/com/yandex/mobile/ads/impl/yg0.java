// Stand-in for the Yandex Mobile Ads SDK: a holder of an instantiated mediated adapter.
package com.yandex.mobile.ads.impl;

public class yg0 {
    public final Object a;

    public yg0(Object adapter) {
        this.a = adapter;
    }
}
