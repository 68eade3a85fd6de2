// Stand-in for okhttp inside the Yandex Mobile Ads SDK: Util.and, a byte read as unsigned.
package com.yandex.mobile.ads.impl;

public final class aj1 {
    public static int a(byte b) {
        return b & 0xFF;
    }
}
