/*
 * Collects owner.hasPendingActions with a GuardedCollector of id 0, which runs and removes the
 * first pending action for the activity each time true is emitted. It runs as a two-argument
 * suspend lambda. label tracks the single suspension point: 0 starts the collection, and 1 is the
 * resume after it.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import coroutines.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils

class AdLoadCoroutine(val activity: AppCompatActivity, val owner: ListOwner, d: Continuation<Any?>?) :
    SuspendLambda(2, d), (Any?, Any?) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        AdLoadCoroutine(activity, owner, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as AdLoadCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val flow = owner.hasPendingActions
                val collector = GuardedCollector(0, owner, activity)
                label = 1

                // If collect suspends, this same instance is later resumed with label 1, and that
                // branch only rethrows a failed result.
                if (flow.collect(collector, this) == state) {
                    return state
                }
            }

            1 -> CoroutineUtils.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The collected flow never completes normally.
        throw CoroutineUtils.nothingValue()
    }
}
