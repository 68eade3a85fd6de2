// Stand-in for kotlinx-coroutines: FlowCollector under its shrunk name (emit = f).
package hb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A real FlowCollector, so a real Flow.collect drives f with the collecting coroutine's continuation. */
interface f_2 : FlowCollector<Any?> {
    fun f(value: Any?, d: Continuation<Any?>): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        suspendCoroutineUninterceptedOrReturn<Unit> { f(value, it as Continuation<Any?>) }
}
