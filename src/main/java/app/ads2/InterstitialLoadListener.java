/*
 * Records the result of an interstitial load in the shared InterstitialHolder. Either outcome
 * clears isLoading, and the holder gets the loaded ad, or null on failure. The show jobs read
 * loadedAd, so after a failed load they find null and show nothing.
 */
package app.ads2;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadListener implements InterstitialAdLoadListener {
    public final InterstitialHolder owner;

    public InterstitialLoadListener(InterstitialHolder holder) {
        this.owner = holder;
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        Intrinsics.checkNotNullParameter(adRequestError, "adRequestError");
        this.owner.isLoading = false;
        // Storing null on failure drops any ad kept from an earlier load, so a show job cannot
        // display a stale one.
        this.owner.loadedAd = null;
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.owner.isLoading = false;
        this.owner.loadedAd = interstitialAd;
    }
}
