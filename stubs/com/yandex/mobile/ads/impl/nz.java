// Stand-in for the player inside the Yandex Mobile Ads SDK: a media Format; o is its DRM init data.
package com.yandex.mobile.ads.impl;

public class nz {
    public Object o;
}
