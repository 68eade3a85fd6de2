// Stand-in for Yandex Mobile Ads SDK: internal ad type.
package com.yandex.mobile.ads.impl;

public class k5_2 {
}
