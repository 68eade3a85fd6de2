package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import adapi.AdLoader2;
import adapi.AdShower;

import callbacks.DeferredValue;
import callbacks.ShowWrapper;

import coroutines.DispatchersObject;

import functions.BooleanAction;
import functions.VoidCallback;

import maindispatcher.MainDispatcher;

import scheduler.DefaultScheduler;

import support.KotlinSupport;

import util.CoroutineUtils;

import wrappers.CallbackWrapper;

/**
 * Loads one interstitial at a time and shows it; ad holds the last loaded ad, or null.
 */
public final class FirstInterstitialManager implements AdLoader2, AdShower {
    public final String adUnitId = "YOUR_FIRST_INTERSTITIAL_AD_UNIT_ID";
    public InterstitialAd ad;
    public boolean loadRequested;

    @Override
    public final void loadAd(Application application) {
        KotlinSupport.checkNotNullParameter(application, "app");
        // loadRequested blocks repeat calls until the load callback clears it on success or
        // failure. If no callback arrives, later calls never load again.
        if (!this.loadRequested) {
            this.loadRequested = true;
            AdRequest build = new AdRequest.Builder().build();
            KotlinSupport.checkNotNullExpressionValue(build, "Builder().build()");
            InterstitialLoadCallback interstitialAdLoadCallback = new InterstitialLoadCallback(this, 0);
            InterstitialAd.load(application, this.adUnitId, build, interstitialAdLoadCallback);
        }
    }

    @Override
    public final void showAd(Activity activity, BooleanAction booleanAction, VoidCallback voidCallback) {
        KotlinSupport.checkNotNullParameter(activity, "activity");
        KotlinSupport.checkNotNullParameter(booleanAction, "onShowed");
        KotlinSupport.checkNotNullParameter(voidCallback, "onClosed");
        // The session callback is wrapped together with onShowed. The show and close wrappers each
        // get their own fresh AtomicBoolean set to false.
        AdSessionCallback sessionCallback = new AdSessionCallback(this, 0);
        Application application = activity.getApplication();
        DeferredValue sessionValue = CoroutineUtils.wrap(new DeferredValue(3, sessionCallback, application));
        ShowWrapper showWrapper = new ShowWrapper(sessionValue, booleanAction);
        AtomicBoolean showGuard = new AtomicBoolean(false);
        CallbackWrapper onShowedOnce = new CallbackWrapper(6, showGuard, showWrapper);
        AtomicBoolean closeGuard = new AtomicBoolean(false);
        DeferredValue onClosedOnce = new DeferredValue(2, closeGuard, voidCallback);
        InterstitialAd interstitialAd = this.ad;
        // With no loaded ad, onShowed gets FALSE at once and onClosed is never called.
        if (interstitialAd == null) {
            onShowedOnce.invoke(Boolean.FALSE);
            return;
        }
        // The callback is set before any show path runs, so show, fail and dismiss events reach
        // these wrappers.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(onShowedOnce, onClosedOnce, 0));
        LifecycleOwner owner;
        if (activity instanceof LifecycleOwner) {
            owner = (LifecycleOwner) activity;
        } else {
            owner = null;
        }
        // The ad must be shown on the main thread; otherwise dispatch there.
        if (KotlinSupport.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The field is read again rather than the local, so the current ad is the one shown.
            InterstitialAd interstitialAd2 = this.ad;
            if (interstitialAd2 != null) {
                interstitialAd2.show(activity);
            }
        } else if (owner != null) {
            // With a lifecycle owner, the show runs in the activity's lifecycle scope on the main
            // dispatcher.
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
            DefaultScheduler defaultDispatcher = DispatchersObject.defaultDispatcher;
            KotlinSupport.launch(scope, MainDispatcher.dispatcher, 0, new LifecycleShowFirstAdCoroutine(null, this, activity), 2);
        } else {
            // Without a lifecycle owner, the show is launched in a scope built from the main
            // dispatcher.
            DefaultScheduler defaultDispatcher = DispatchersObject.defaultDispatcher;
            KotlinSupport.launch(KotlinSupport.scopeOf(MainDispatcher.dispatcher), null, 0, new GlobalShowFirstAdCoroutine(null, this, activity), 3);
        }
    }
}
