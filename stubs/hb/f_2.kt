// Stand-in for kotlinx-coroutines: FlowCollector under its shrunk name (emit = f).
package hb

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A real FlowCollector, so a real Flow.collect drives f with the collecting coroutine's continuation. */
interface f_2 : FlowCollector<Any?> {
    fun f(value: Any?, d: na.d_2): Any?

    override suspend fun emit(value: Any?) =
        suspendCoroutineUninterceptedOrReturn<Unit> { f(value, continuations.Continuation.of(it)) }
}
