// Stand-in for the Yandex Mobile Ads SDK: the advertising id reader.
package com.yandex.mobile.ads.impl;

public class a9_2 {
}
