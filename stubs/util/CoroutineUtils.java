// Stand-in for the Kotlin runtime: kotlin.ResultKt.throwOnFailure for Kotlin callers (the runtime's own is internal there), and a pass-through.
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
