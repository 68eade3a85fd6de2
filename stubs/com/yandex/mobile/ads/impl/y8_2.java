// Stand-in for Yandex Mobile Ads SDK: internal advertising info provider.
package com.yandex.mobile.ads.impl;

public class y8_2 {
}
