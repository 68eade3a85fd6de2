// Stand-in for Yandex Mobile Ads SDK: impression data of an ad response.
package com.monetization.ads.common;

public class AdImpressionData {
}
