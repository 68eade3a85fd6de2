// Stand-in for Guava (shaded in the Yandex Mobile Ads SDK): a predicate true when both of two are.
package com.yandex.mobile.ads.impl;

public class qy0 implements ux1 {
    public final ux1 first;
    public final ux1 second;

    public qy0(ux1 first, ux1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean a(Object input) {
        return first.a(input) && second.a(input);
    }
}
