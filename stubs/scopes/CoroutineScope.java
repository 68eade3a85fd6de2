// Stand-in for kotlinx-coroutines: CoroutineScope under a renamed name.
package scopes;

import kotlin.coroutines.CoroutineContext;

/**
 * The same scope as eb.u_2 and coroutines.CoroutineScope. of() hands a real scope on under
 * these names, for suspend lambdas whose invoke casts its receiver to them.
 */
public interface CoroutineScope extends coroutines.CoroutineScope {

    static CoroutineScope of(kotlinx.coroutines.CoroutineScope real) {
        if (real instanceof CoroutineScope) {
            return (CoroutineScope) real;
        }
        return new CoroutineScope() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return real.getCoroutineContext();
            }
        };
    }
}
