// Stand-in for the Kotlin runtime and kotlinx-coroutines: shrunk statics (Intrinsics, launch, CoroutineScope(), whenStarted).
package da;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Merged static helpers; each hands on to the real kotlin, kotlinx or lifecycle function. */
public final class a_2 {
    /** Intrinsics.checkNotNullParameter. */
    public static void v(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual. */
    public static boolean f(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * launch(scope, context, start, block); bit 1 of mask means the default context (none), bit 2
     * the default start. The block runs through its own invoke, as in W0.
     */
    public static Job E0(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, renamed(block));
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** lifecycle.whenStarted(block). */
    public static Object W0(Lifecycle lifecycle, Function2<Object, Object, Object> block, Continuation<Object> continuation) {
        return PausingDispatcherKt.whenStarted(lifecycle, renamed(block), continuation);
    }

    /** The block, called with the scope and continuation under the renamed types its invoke casts to. */
    private static Function2 renamed(Function2<?, ?, ?> block) {
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) block;
        return (Function2<Object, Object, Object>) (scope, cont) -> f.invoke(
                scopes.CoroutineScope.of((CoroutineScope) scope), continuations.Continuation.of((Continuation<?>) cont));
    }
}
