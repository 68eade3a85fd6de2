// Stand-in for the Yandex Mobile Ads SDK: the ad configuration.
package com.yandex.mobile.ads.impl;

public class q2_2 {
}
