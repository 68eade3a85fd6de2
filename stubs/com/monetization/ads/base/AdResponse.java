// Stand-in for the Yandex Mobile Ads SDK: an ad response.
package com.monetization.ads.base;

public class AdResponse {
}
