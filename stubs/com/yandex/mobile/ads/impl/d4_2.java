// Stand-in for the Yandex Mobile Ads SDK: the ad factory.
package com.yandex.mobile.ads.impl;

public class d4_2 {
}
