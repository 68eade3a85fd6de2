/*
 * Turns interstitial display events into two callbacks. shownCallback gets true when the ad is
 * shown and false when showing fails. dismissCallback runs with no argument when the user closes
 * the ad. Clicks and impressions are ignored. A failed show reports false but never calls
 * dismissCallback, so code waiting on dismissal must also handle the false path.
 */
package app.ads2;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import callbacks.CallbackWrapper;
import callbacks.DeferredValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialEventListener implements InterstitialAdEventListener {
    public final Function1 shownCallback;
    public final Function0 dismissCallback;

    public InterstitialEventListener(CallbackWrapper action, DeferredValue action2) {
        this.shownCallback = action;
        this.dismissCallback = action2;
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
    public final void onAdClicked() {
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
    public final void onAdDismissed() {
        this.dismissCallback.invoke();
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
    public final void onAdFailedToShow(AdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        // The AdError is discarded, and only the false flag is passed on.
        this.shownCallback.invoke(false);
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
    public final void onAdImpression(ImpressionData impressionData) {
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
    public final void onAdShown() {
        this.shownCallback.invoke(true);
    }
}
