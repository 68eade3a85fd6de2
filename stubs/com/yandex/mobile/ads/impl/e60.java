// Stand-in for the Yandex Mobile Ads SDK: the mediation event reporter.
package com.yandex.mobile.ads.impl;

public class e60 {
    public e60(zg0 loader) {
    }
}
