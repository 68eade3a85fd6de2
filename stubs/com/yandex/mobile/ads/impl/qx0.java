// Stand-in for the player inside the Yandex Mobile Ads SDK: a PlayerId.
package com.yandex.mobile.ads.impl;

public class qx0 {
}
