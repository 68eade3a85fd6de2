// Stand-in for the Kotlin runtime: the compiler-made continuation of UiCollector's suspending emitValue.
package app.ads;

import coroutines.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A real ContinuationImpl: on resumption it keeps the result, marks the frame as resumed (high bit
 * of label) and re-enters the collector, which then takes the branch that label names.
 */
public final class AdLoadCoroutineState extends ContinuationImpl {
    public final FlowCollector owner;
    public int label;
    public Object result;

    public AdLoadCoroutineState(FlowCollector owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitValue(null, this);
    }
}
