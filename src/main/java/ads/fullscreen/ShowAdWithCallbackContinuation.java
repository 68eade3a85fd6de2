package ads.fullscreen;

import android.view.ViewGroup;

import callbacks.CallbackWrapper;

import eb.u_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import na.d_2;

import pa.g_2;

/**
 * Same steps as ShowAdContinuation: starts the chain at index 0 in container, with the callback
 * wrapped together with container.
 */
public final class ShowAdWithCallbackContinuation extends g_2 implements Function2<Object, Object, Object> {
    public final AdChain chain;
    public final ViewGroup container;
    public final Function2 callback;

    public ShowAdWithCallbackContinuation(d_2 continuation, AdChain chain, ViewGroup container, Function2 callback) {
        super(2, continuation);
        this.chain = chain;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // The first argument is ignored. The copy keeps chain, container and callback with the new
        // continuation.
        return new ShowAdWithCallbackContinuation(continuation, this.chain, this.container, this.callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy runs at once, and its result value is returned.
        ShowAdWithCallbackContinuation task = (ShowAdWithCallbackContinuation) this.create((u_2) scope, (d_2) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function2 event = this.callback;
        Intrinsics.checkNotNullParameter(event, "<this>");
        AdChain.showAdAt(this.chain, this.container, 0, new CallbackWrapper(8, event, this.container));
        return Unit.INSTANCE;
    }
}
