// Stand-in for Yandex Mobile Ads SDK: interstitial show event listener.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow(AdError error);

    void onAdImpression(ImpressionData impressionData);

    void onAdShown();
}
