/*
 * Applies interstitial load results from the ads SDK to the object chosen by kind. For the two
 * managers, a result clears the pending-load flag and stores the ad or null, which lets a later
 * loadAd start a new request. For the holders, a failure is forwarded with its code and string
 * form. A success notifies the listener, attaches the holder's full-screen callback and stores the
 * ad in the holder's ad holder. It then calls the holder's optional onLoaded callback.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial load callback shared by several callers; {@code kind} selects the target:
 * 0 first manager, 1 second manager, 2 primary holder, other a secondary holder.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Object target;
    public final int kind;

    public InterstitialLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                super.onAdFailedToLoad(loadAdError);
                FirstInterstitialManager firstInterstitialManager = (FirstInterstitialManager) this.target;
                // Clearing the flag lets the next loadAd call retry. Setting ad to null drops any
                // earlier ad, so the next showAd reports FALSE.
                firstInterstitialManager.loadRequested = false;
                firstInterstitialManager.ad = null;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                super.onAdFailedToLoad(loadAdError);
                SecondInterstitialManager secondInterstitialManager = (SecondInterstitialManager) this.target;
                secondInterstitialManager.loadRequested = false;
                secondInterstitialManager.ad = null;
                return;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                ((primary.InterstitialHolder) this.target).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                // Default covers kind 3 and any other value, all cast to SecondInterstitialHolder.
                super.onAdFailedToLoad(loadAdError);
                ((secondary.SecondInterstitialHolder) this.target).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    /**
     * Does the work of onAdLoaded, which forwards here for every kind. The switch on kind is
     * repeated here.
     */
    public final void handleLoaded(InterstitialAd interstitialAd) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(interstitialAd, "p0");
                super.onAdLoaded(interstitialAd);
                FirstInterstitialManager firstInterstitialManager = (FirstInterstitialManager) obj;
                firstInterstitialManager.loadRequested = false;
                // Storing the ad makes it available to the next showAd call of that manager.
                firstInterstitialManager.ad = interstitialAd;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(interstitialAd, "p0");
                super.onAdLoaded(interstitialAd);
                SecondInterstitialManager secondInterstitialManager = (SecondInterstitialManager) obj;
                secondInterstitialManager.loadRequested = false;
                secondInterstitialManager.ad = interstitialAd;
                return;
            case 2:
                super.onAdLoaded(interstitialAd);
                primary.InterstitialHolder interstitialHolder = (primary.InterstitialHolder) obj;
                // The listener is told before the callback and ad are stored on the holder, so
                // during onAdLoaded the new ad is not yet in adHolder.
                interstitialHolder.listener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(interstitialHolder.callback);
                interstitialHolder.adHolder.ad = interstitialAd;
                // onLoaded may be null. It runs last, after the ad is stored, so it can already
                // reach the ad through adHolder.
                listeners.OnLoadedCallback onLoadedCallback = interstitialHolder.onLoaded;
                if (onLoadedCallback != null) {
                    onLoadedCallback.onAdLoaded();
                    return;
                }
                return;
            // Default covers kind 3 and any other value, all cast to SecondInterstitialHolder.
            default:
                super.onAdLoaded(interstitialAd);
                secondary.SecondInterstitialHolder secondInterstitialHolder = (secondary.SecondInterstitialHolder) obj;
                secondInterstitialHolder.listener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(secondInterstitialHolder.callback);
                secondInterstitialHolder.adHolder.ad = interstitialAd;
                listeners.OnLoadedCallback onLoadedCallback2 = secondInterstitialHolder.onLoaded;
                if (onLoadedCallback2 != null) {
                    onLoadedCallback2.onAdLoaded();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                handleLoaded(interstitialAd);
                return;
            case 1:
                handleLoaded(interstitialAd);
                return;
            case 2:
                handleLoaded(interstitialAd);
                return;
            default:
                handleLoaded(interstitialAd);
                return;
        }
    }
}
