// Stand-in for the Yandex Mobile Ads SDK: the fullscreen show listener.
package com.yandex.mobile.ads.impl;

public interface y00 {
}
