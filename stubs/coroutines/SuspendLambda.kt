// Stand-in for the Kotlin runtime: SuspendLambda (kotlin.coroutines.jvm.internal) for Kotlin source.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda that resumes like the runtime's own: a resumption runs invokeSuspend again and,
 * unless it suspends, hands the outcome on to the completion. (Kotlin source can neither extend
 * the runtime's SuspendLambda nor override its invokeSuspend(Result), so this is a copy.)
 */
abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) :
    (Any?, Any?) -> Any?, Continuation<Any?> {

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context get() = completion!!.context

    // A failed resumption throws where the body's first throwOnFailure would.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(outcome)
        }
    }
}
