/*
 * Keeps a second interstitial ad and its own pending-load flag, which InterstitialLoadCallback
 * with kind 1 updates. loadAd ignores calls while a request is pending. showAd wraps onShowed and
 * onClosed, attaches a kind-1 FullScreenCallback to the stored ad, and shows it. The show happens
 * immediately on the main thread, or otherwise through a coroutine on the main dispatcher. If no
 * ad is stored, the show chain receives FALSE at once.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import adapi.AdLoader2;
import adapi.AdShower;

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

import util.CoroutineUtils;

public final class SecondInterstitialManager implements AdLoader2, AdShower {
    public final String adUnitId = "YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Holds the ad after a successful kind-1 load and null after a failed one; showAd and the
     * second-manager coroutines read it.
     */
    public InterstitialAd ad;
    /**
     * Stays true from the start of a load until its kind-1 callback fires, which blocks
     * overlapping load requests.
     */
    public boolean loadRequested;

    @Override
    public final void loadAd(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        if (!this.loadRequested) {
            this.loadRequested = true;
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
            // Kind 1 points the callback at this manager, so the result clears loadRequested and
            // sets ad here rather than on the first manager.
            InterstitialLoadCallback interstitialAdLoadCallback = new InterstitialLoadCallback(this, 1);
            InterstitialAd.load(application, this.adUnitId, request, interstitialAdLoadCallback);
        }
    }

    @Override
    public final void showAd(Activity activity, Function1 onShowed, Function0 onClosed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onShowed, "onShowed");
        Intrinsics.checkNotNullParameter(onClosed, "onClosed");
        AdSessionCallback sessionCallback = new AdSessionCallback(this, 1);
        Application application = activity.getApplication();
        // The session wrapper is built from the activity's Application and combined with onShowed
        // in the show wrapper.
        DeferredValue sessionValue = CoroutineUtils.wrap(new DeferredValue(3, sessionCallback, application));
        ShowWrapper showWrapper = new ShowWrapper(sessionValue, onShowed);
        AtomicBoolean showGuard = new AtomicBoolean(false);
        CallbackWrapper onShowedOnce = new CallbackWrapper(6, showGuard, showWrapper);
        AtomicBoolean closeGuard = new AtomicBoolean(false);
        DeferredValue onClosedOnce = new DeferredValue(2, closeGuard, onClosed);
        InterstitialAd interstitialAd = this.ad;
        // With no stored ad, onShowedOnce gets FALSE, and neither a callback is attached nor a
        // show attempted.
        if (interstitialAd == null) {
            onShowedOnce.invoke(Boolean.FALSE);
            return;
        }
        // Kind 1 behaves like kind 0: TRUE or FALSE goes to onShowedOnce, and a dismissal invokes
        // onClosedOnce.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(onShowedOnce, onClosedOnce, 1));
        LifecycleOwner owner;
        if (activity instanceof LifecycleOwner) {
            owner = (LifecycleOwner) activity;
        } else {
            owner = null;
        }
        // The ad must be shown on the main thread; otherwise dispatch there.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The field is read again instead of reusing interstitialAd, so a null stored in
            // between skips the show.
            InterstitialAd currentAd = this.ad;
            if (currentAd != null) {
                currentAd.show(activity);
            }
        } else if (owner != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            // The launch is tied to the activity's lifecycle scope, so if that scope is cancelled
            // before the coroutine runs, nothing is shown.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LifecycleShowSecondAdCoroutine(null, this, activity));
        } else {
            // A new main-dispatcher scope is made for this one launch because the activity offers
            // no lifecycle to bind it to.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GlobalShowSecondAdCoroutine(null, this, activity));
        }
    }
}
