// Stand-in for the player inside the Yandex Mobile Ads SDK: UnsupportedDrmException.
package com.yandex.mobile.ads.impl;

public class ji1 extends Exception {
}
