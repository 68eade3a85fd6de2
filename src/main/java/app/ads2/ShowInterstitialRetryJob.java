/*
 * Coroutine body, identical in behavior to ShowInterstitialJob, that shows the holder's loaded
 * interstitial on the given activity. invoke makes a new instance through create and runs
 * invokeSuspend with Unit. There is no suspension point, so it completes in one pass. loadedAd is
 * read at run time, not when the job is built, so an ad that loaded in between is still shown.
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

public final class ShowInterstitialRetryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialHolder owner;
    public final Activity activity;

    public ShowInterstitialRetryJob(Continuation continuation, InterstitialHolder holder, Activity activity) {
        super(2, continuation);
        this.owner = holder;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is unused, and copies keep the same holder and activity.
        return new ShowInterstitialRetryJob(continuation, owner, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowInterstitialRetryJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InterstitialAd interstitialAd = this.owner.loadedAd;
        // A null ad, as left by a failed or unfinished load, means nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        return Unit.INSTANCE;
    }
}
