// Stand-in for Google Mobile Ads SDK: events of a mediation interstitial adapter.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);

    /**
     * Empty defaults here; the SDK's interface declares these abstract.
     */
    default void onAdClicked(MediationInterstitialAdapter adapter) {
    }

    default void onAdLoaded(MediationInterstitialAdapter adapter) {
    }

    default void onAdLeftApplication(MediationInterstitialAdapter adapter) {
    }

    default void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error) {
    }
}
