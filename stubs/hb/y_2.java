// Stand-in for the Kotlin runtime: the compiler-made continuation of a hb.f_2 call (e = label, c = result).
package hb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A real ContinuationImpl: on resumption it keeps the result, marks the frame as resumed (high bit
 * of e) and re-enters the collector, which then takes the branch that e names.
 */
public final class y_2 extends ContinuationImpl {
    public final f_2 owner;
    public int e;
    public Object c;

    public y_2(f_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.c = result;
        this.e |= Integer.MIN_VALUE;
        return this.owner.f(0, this);
    }
}
