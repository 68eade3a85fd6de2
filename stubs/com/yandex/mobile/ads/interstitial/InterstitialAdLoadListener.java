// Stand-in for Yandex Mobile Ads SDK: interstitial load result listener.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {
    void onAdFailedToLoad(AdRequestError error);

    void onAdLoaded(InterstitialAd ad);
}
