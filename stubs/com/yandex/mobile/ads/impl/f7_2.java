// Stand-in for Yandex Mobile Ads SDK: internal ad configuration.
package com.yandex.mobile.ads.impl;

public class f7_2 {
}
