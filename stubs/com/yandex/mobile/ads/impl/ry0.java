// Stand-in for Guava (shaded in the Yandex Mobile Ads SDK): Predicates.and.
package com.yandex.mobile.ads.impl;

public class ry0 {
    public static qy0 a(ux1 first, ux1 second) {
        return new qy0(first, second);
    }
}
