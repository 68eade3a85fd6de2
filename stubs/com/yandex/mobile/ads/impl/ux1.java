// Stand-in for Guava (shaded in the Yandex Mobile Ads SDK): Predicate.
package com.yandex.mobile.ads.impl;

public interface ux1 {
    boolean a(Object input);
}
