/*
 * Suspend lambda that, once invoked, starts the stored AdChain at index 0 inside the stored
 * container. The two-argument callback is passed on inside a CallbackWrapper of kind 8 that also
 * holds the container.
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

public final class ShowAdWithCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdChain chain;
    public final ViewGroup container;
    public final Function2 callback;

    public ShowAdWithCallbackContinuation(Continuation continuation, AdChain chain, ViewGroup container, Function2 callback) {
        super(2, continuation);
        this.chain = chain;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAdWithCallbackContinuation(continuation, this.chain, this.container, this.callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the three captured values onto a new instance for the given continuation;
        // that copy runs its body synchronously and never suspends.
        ShowAdWithCallbackContinuation task = (ShowAdWithCallbackContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown first, and the callback must be non-null before the chain
        // starts.
        ResultKt.throwOnFailure(result);
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "<this>");
        AdChain.showAdAt(this.chain, this.container, 0, new CallbackWrapper(8, callback, this.container));
        return Unit.INSTANCE;
    }
}
