// Stand-in for the Kotlin runtime: the compiler-made continuation of UiCollector's suspending f.
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A real ContinuationImpl: on resumption it keeps the result, marks the frame as resumed (high bit
 * of label) and re-enters the collector, which then takes the branch that label names.
 */
public final class AdLoadCoroutineState extends ContinuationImpl {
    public final hb.f_2 owner;
    public int label;
    public Object result;

    public AdLoadCoroutineState(hb.f_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
