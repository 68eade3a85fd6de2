// Stand-in for the Kotlin runtime: SuspendLambda (kotlin.coroutines.jvm.internal) under a renamed name.
package coroutines;

/** A real SuspendLambda; subclasses build their copy in create and are run through their invoke. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuations.Continuation {

    public SuspendLambda(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);
}
