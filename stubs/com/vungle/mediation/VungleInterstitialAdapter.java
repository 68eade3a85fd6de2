// Stand-in for the AdMob Vungle adapter: its adapter with the AdMob listeners; a created banner reports loaded.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    public MediationBannerListener mediationBannerListener;
    public MediationInterstitialListener mediationInterstitialListener;

    public void createBanner() {
        if (mediationBannerListener != null) {
            mediationBannerListener.onAdLoaded(this);
        }
    }
}
