/*
 * Coroutine body that shows the holder's loaded interstitial on the given activity. Because it is
 * a SuspendLambda of arity 2, invoke builds a fresh copy through create and runs invokeSuspend
 * once with Unit. The body never suspends, so the whole job finishes in that single call. When no
 * ad has loaded, loadedAd is null and the job returns without doing anything.
 */
package app.ads2;

import android.app.Activity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowInterstitialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialHolder owner;
    public final Activity activity;

    public ShowInterstitialJob(Continuation continuation, InterstitialHolder holder, Activity activity) {
        super(2, continuation);
        this.owner = holder;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and each copy shares the same holder and activity.
        return new ShowInterstitialJob(continuation, owner, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowInterstitialJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the holder is read.
        ResultKt.throwOnFailure(result);
        InterstitialAd interstitialAd = this.owner.loadedAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        return Unit.INSTANCE;
    }
}
