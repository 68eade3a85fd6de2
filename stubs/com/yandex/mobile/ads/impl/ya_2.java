// Stand-in for Yandex Mobile Ads SDK: internal network info provider.
package com.yandex.mobile.ads.impl;

public class ya_2 {
}
