// Stand-in for the Yandex Mobile Ads SDK: the mediation data of a response; c is its network list.
package com.monetization.ads.base.model;

import java.util.List;

public class MediationData {
    public List c;
}
