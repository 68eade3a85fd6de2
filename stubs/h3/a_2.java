// Stand-in for the Kotlin runtime: shrunk statics (throwOnFailure, MutableStateFlow(), lastIndex, a bound call).
package h3;

import java.util.List;

import adflow.ScopeRunnable;
import hb.c0_2;
import ua.q_2;

/** Merged static helpers; each hands on to the real kotlin or kotlinx function. */
public final class a_2 {
    /** kotlin.ResultKt.throwOnFailure. */
    public static void m1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlinx MutableStateFlow(value). */
    public static c0_2 K(Object value) {
        return new c0_2(value);
    }

    /** The last index of the list (lastIndex). */
    public static int C0(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** fn bound to its three arguments, run later as a Function0. */
    public static ScopeRunnable q1(q_2 fn, Object a, Object b, Object c) {
        return new ScopeRunnable(fn, a, b, c);
    }
}
