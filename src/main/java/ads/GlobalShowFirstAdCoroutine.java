/*
 * Coroutine body that FirstInterstitialManager.showAd launches when it is called off the main
 * thread and the activity is not a LifecycleOwner. It runs on the main dispatcher and shows
 * whatever ad the manager holds at that moment.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Shows the first manager's interstitial from a coroutine not bound to a lifecycle. */
public final class GlobalShowFirstAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final FirstInterstitialManager manager;

    public GlobalShowFirstAdCoroutine(Continuation continuation, FirstInterstitialManager firstInterstitialManager, Activity activity) {
        super(2, continuation);
        this.manager = firstInterstitialManager;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GlobalShowFirstAdCoroutine(continuation, this.manager, this.activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Called by launch: creates a new instance for the continuation and runs its body with
        // Unit.
        return ((GlobalShowFirstAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The ad is read when the body runs, not at launch time, so if it has become null in the
        // meantime nothing is shown.
        InterstitialAd interstitialAd = this.manager.ad;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        return Unit.INSTANCE;
    }
}
