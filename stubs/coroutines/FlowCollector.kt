// Stand-in for kotlinx-coroutines: FlowCollector for Kotlin source that passes its continuation itself (emit = emitValue).
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A real FlowCollector, so a real Flow.collect drives emitValue with the collecting coroutine's continuation. */
interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun emitValue(value: Any?, d: Continuation<Any?>): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        suspendCoroutineUninterceptedOrReturn<Unit> { emitValue(value, it as Continuation<Any?>) }
}
