// Stand-in for the Kotlin runtime: kotlin.ResultKt.throwOnFailure and a pass-through under a renamed name.
package util;

import callbacks.DeferredValue;

/** Rethrows the failure a coroutine was resumed with; wrap hands its callback back as it is. */
public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static DeferredValue wrap(DeferredValue value) {
        return value;
    }
}
