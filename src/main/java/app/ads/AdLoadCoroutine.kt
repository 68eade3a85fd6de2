package app.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.y_2
import eb.u_2
import pa.g_2

class AdLoadCoroutine(val activity: AppCompatActivity, val owner: ListOwner, d: na.d_2?) :
    g_2(2, d), (Any?, Any?) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: na.d_2): na.d_2 =
        AdLoadCoroutine(activity, owner, completion)

    /**
     * Always reports COROUTINE_SUSPENDED to the caller, whatever invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as u_2, p2 as na.d_2) as AdLoadCoroutine).invokeSuspend(Unit)
        return oa.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = oa.a_2.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                h3.a_2.m1(result)
                val e = owner.hasPendingActions
                val h = GuardedCollector(0, owner, activity)
                // Set before collecting, so resumption takes branch 1.
                label = 1

                // Collects hasPendingActions with the id-0 collector, which runs the first pending
                // action against the activity on each true.
                if (e.a(h, this) == state) {
                    return state
                }
            }

            1 -> h3.a_2.m1(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The collected flow never completes normally.
        throw y_2()
    }
}
