// Stand-in for the Google Mobile Ads SDK: the mediation banner listener.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdLoaded(Object adapter);

    void onAdClicked(Object adapter);

    void onAdOpened(Object adapter);

    void onAdFailedToLoad(Object adapter, AdError error);

    void onAdLeftApplication(Object adapter);
}
