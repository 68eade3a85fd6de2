/*
 * Hands a fresh AdLoadCoroutine to CoroutineUtils.whenStarted on the activity's lifecycle, which
 * ties the pending-action collection to that lifecycle. invoke builds a new instance for the given
 * scope and continuation and runs it from label 0. Label 1 is the resume point after whenStarted
 * and only rethrows a failure.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import coroutines.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils

class LifecycleWatchCoroutine(val activity: AppCompatActivity, val owner: ListOwner, d: Continuation<Any?>?) :
    SuspendLambda(2, d), (Any?, Any?) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        LifecycleWatchCoroutine(activity, owner, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as LifecycleWatchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val state = COROUTINE_SUSPENDED

        return when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // activity.lifecycle and a fresh AdLoadCoroutine go to whenStarted. The null
                // completion is replaced when create() is called on it.
                val lifecycle: LifecycleRegistry = activity.lifecycle
                val block = AdLoadCoroutine(activity, owner, null)
                label = 1

                // Returning COROUTINE_SUSPENDED hands control back to the caller. Any other result
                // means whenStarted finished without suspending, so the coroutine ends at once
                // with Unit.
                if (CoroutineUtils.whenStarted(lifecycle, block, this) == state) {
                    state
                } else {
                    Unit
                }
            }

            // Reached only when resumed after whenStarted suspended. A failed result is rethrown
            // here.
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
