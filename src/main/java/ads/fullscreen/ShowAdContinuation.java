/*
 * Coroutine body of arity two that starts the AdChain at index 0 in the stored container. The
 * caller's two-argument callback is wrapped in a CallbackWrapper of kind 8 together with that
 * container.
 */
package ads.fullscreen;

import android.view.ViewGroup;

import callbacks.CallbackWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdChain chain;
    public final ViewGroup container;
    public final Function2 callback;

    public ShowAdContinuation(Continuation continuation, AdChain chain, ViewGroup container, Function2 callback) {
        super(2, continuation);
        this.chain = chain;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAdContinuation(continuation, this.chain, this.container, this.callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy bound to the passed continuation and runs its body at once
        // with Unit. The body never suspends, so Unit is returned directly.
        ShowAdContinuation show = (ShowAdContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        show.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any ad is shown, and a null callback fails the check
        // below.
        ResultKt.throwOnFailure(result);
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "<this>");
        AdChain.showAdAt(this.chain, this.container, 0, new CallbackWrapper(8, callback, this.container));
        return Unit.INSTANCE;
    }
}
