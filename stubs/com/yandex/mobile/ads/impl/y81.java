// Stand-in for Yandex Mobile Ads SDK: internal location provider.
package com.yandex.mobile.ads.impl;

public class y81 {
}
