/*
 * Loads Yandex interstitials through InterstitialAdLoader and shows them on an activity, reporting
 * the result through callbacks that each run at most once. loadAd starts a request only while none
 * is in flight, and the InterstitialLoadListener built with this holder clears isLoading when the
 * request ends. showAd wraps onShowed so that the next load starts before the caller hears the
 * result. The ad is always shown on the main thread, either directly or from a coroutine on the
 * main dispatcher.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import adapi.AdLoader2;
import adapi.AdShower;

import ads.AdSessionCallback;

import callbacks.CallbackWrapper;
import callbacks.DeferredValue;
import callbacks.ShowWrapper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads one Yandex interstitial at a time and shows it; loadedAd holds the last loaded ad, or null.
 */
public final class InterstitialHolder implements AdLoader2, AdShower {
    public final String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public boolean isLoading;
    /**
     * Until an ad is loaded this is null, and showAd then reports false at once.
     */
    public InterstitialAd loadedAd;

    @Override
    public final void loadAd(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        // isLoading is cleared by InterstitialLoadListener on either outcome.
        if (!this.isLoading) {
            // The flag is set before the loader is built, so a second call during the load returns
            // without starting another request.
            this.isLoading = true;
            InterstitialAdLoader loader = new InterstitialAdLoader(application);
            loader.setAdLoadListener(new InterstitialLoadListener(this));
            loader.loadAd(new AdRequestConfiguration.Builder(this.adUnitId).build());
        }
    }

    @Override
    public final void showAd(Activity activity, Function1 onShowed, Function0 onClosed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // As in the AdMob managers: any show result first loads the next ad, and each callback
        // runs at most once.
        DeferredValue reload = new DeferredValue(3, new AdSessionCallback(this, 2), activity.getApplication());
        // Kind 6 passes only the first result, true or false, through ShowWrapper. ShowWrapper
        // runs reload (kind 3 hands AdSessionCallback the application) and then onShowed.
        CallbackWrapper onShowedOnce = new CallbackWrapper(6, new AtomicBoolean(false), new ShowWrapper(reload, onShowed));
        DeferredValue onClosedOnce = new DeferredValue(2, new AtomicBoolean(false), onClosed);
        InterstitialAd interstitialAd = this.loadedAd;
        // With no ad, the result is false straight away. Reload still starts the next request, and
        // onClosed never runs.
        if (interstitialAd == null) {
            onShowedOnce.invoke(Boolean.FALSE);
            return;
        }
        interstitialAd.setAdEventListener(new InterstitialEventListener(onShowedOnce, onClosedOnce));
        // When the caller is already on the main thread, the ad is shown synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            interstitialAd.show(activity);
        } else if (activity instanceof LifecycleOwner) {
            // The job is tied to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed before it runs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowInterstitialJob(null, this, activity));
        } else {
            // Without a lifecycle owner, the job runs in a fresh main-dispatcher scope whose
            // reference is not kept.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowInterstitialRetryJob(null, this, activity));
        }
    }
}
