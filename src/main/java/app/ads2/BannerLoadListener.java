/*
 * Adapts the Yandex banner event interface to one boolean callback. A successful load calls it
 * with true and a failed load with false. Clicks, impressions and leave or return events are
 * ignored. BannerAdLoader builds it with its wrapper chain as the callback.
 */
package app.ads2;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import callbacks.CallbackWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadListener implements BannerAdEventListener {
    /**
     * Typed as Function1, so the CallbackWrapper passed to the constructor must implement it for
     * the assignment to compile.
     */
    public final Function1 callback;

    public BannerLoadListener(CallbackWrapper action) {
        this.callback = action;
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public final void onAdClicked() {
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public final void onAdFailedToLoad(AdRequestError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        // The error details are dropped, and only false reaches the callback.
        this.callback.invoke(false);
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public final void onAdLoaded() {
        this.callback.invoke(true);
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public final void onImpression(ImpressionData impressionData) {
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public final void onLeftApplication() {
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public final void onReturnedToApplication() {
    }
}
