/*
 * Acts as a three-argument suspending lambda that does no work: invoke reads its first two
 * arguments as Number longs, discards them, runs a fresh instance bound to the third argument as
 * its Continuation, and returns Unit.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DeferredTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public DeferredTask(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((Number) first).longValue();
        ((Number) second).longValue();
        DeferredTask deferredTask = new DeferredTask((Continuation) third);
        Unit unit = Unit.INSTANCE;
        deferredTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws when the result passed in holds a failure; otherwise finishes with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
