// Stand-in for the Vungle SDK: BannerAdListener.
package com.vungle.ads;

public interface v_2 {
    void onAdClicked(g0_2 ad);

    void onAdEnd(g0_2 ad);

    void onAdFailedToLoad(g0_2 ad, x2_2 error);

    void onAdFailedToPlay(g0_2 ad, x2_2 error);

    void onAdImpression(g0_2 ad);

    void onAdLeftApplication(g0_2 ad);

    void onAdLoaded(g0_2 ad);

    void onAdStart(g0_2 ad);
}
