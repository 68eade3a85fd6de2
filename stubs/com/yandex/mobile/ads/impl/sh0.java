// Stand-in for the Yandex Mobile Ads SDK: the ad info controller.
package com.yandex.mobile.ads.impl;

public class sh0 {
    public sh0(q2_2 configuration) {
    }
}
