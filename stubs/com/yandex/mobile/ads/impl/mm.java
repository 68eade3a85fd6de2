// Stand-in for Yandex Mobile Ads SDK: internal request configuration.
package com.yandex.mobile.ads.impl;

public class mm {
}
