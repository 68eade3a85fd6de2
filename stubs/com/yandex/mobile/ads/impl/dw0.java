// Stand-in for the Yandex Mobile Ads SDK: the mediated adapter controller.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.base.model.MediationData;

public class dw0 {
    public dw0(j00 presenter, MediationData data, d4_2 factory) {
    }
}
