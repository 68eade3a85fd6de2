// Stand-in for the Yandex Mobile Ads SDK: an ad request error.
package com.yandex.mobile.ads.impl;

public class z2_2 {
    public final int a;
    public final String b;
    public final String c;
    public final Object d;

    public z2_2(int code, String description, String adUnitDescription, Object extra) {
        this.a = code;
        this.b = description;
        this.c = adUnitDescription;
        this.d = extra;
    }
}
