// Stand-in for the Kotlin runtime and lifecycle-common: throwOnFailure, KotlinNothingValueException and whenStarted for Kotlin callers that run their own continuations (the first two are internal there), and a pass-through.
package util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.PausingDispatcherKt;

import callbacks.DeferredValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Rethrows the failure a coroutine was resumed with; makes the error thrown where a call that
 * never returns has returned; runs a block while a lifecycle is started, with the caller's
 * continuation (typed Object, so that Kotlin sees a plain call); wrap hands its callback back.
 */
public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static RuntimeException nothingValue() {
        return new kotlin.KotlinNothingValueException();
    }

    public static Object whenStarted(Lifecycle lifecycle, Function2 block, Object continuation) {
        return PausingDispatcherKt.whenStarted(lifecycle, block, (Continuation) continuation);
    }

    public static DeferredValue wrap(DeferredValue value) {
        return value;
    }
}
