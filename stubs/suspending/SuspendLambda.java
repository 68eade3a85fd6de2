// Stand-in for the Kotlin runtime: SuspendLambda (kotlin.coroutines.jvm.internal) under a renamed name.
package suspending;

/** A real SuspendLambda; subclasses build their copy in create and are run through their invoke. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuations.Continuation {

    public SuspendLambda(int arity, continuation.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);
}
