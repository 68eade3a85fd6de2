// Stand-in for the Kotlin runtime: kotlin.coroutines.Continuation under a renamed name.
package continuations;

import kotlin.coroutines.CoroutineContext;

/**
 * The same continuation as na.d_2 and continuation.Continuation. Each renamed suspend lambda is
 * one, and of() hands a real continuation (from kotlinx launch or collect) on under these names.
 */
public interface Continuation extends continuation.Continuation {

    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> real) {
        if (real == null || real instanceof Continuation) {
            return (Continuation) real;
        }
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((kotlin.coroutines.Continuation<Object>) real).resumeWith(result);
            }
        };
    }
}
