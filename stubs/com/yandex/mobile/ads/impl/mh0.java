// Stand-in for the Yandex Mobile Ads SDK: the mediation data parser.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.base.AdResponse;

public class mh0 {
    public mh0(q2_2 configuration, AdResponse response) {
    }
}
