package app.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import eb.u_2
import pa.g_2

class LifecycleWatchCoroutine(val activity: AppCompatActivity, val owner: ListOwner, d: na.d_2?) :
    g_2(2, d), (Any?, Any?) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: na.d_2): na.d_2 =
        LifecycleWatchCoroutine(activity, owner, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as u_2, p2 as na.d_2) as LifecycleWatchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val state = oa.a_2.COROUTINE_SUSPENDED

        return when (label) {
            0 -> {
                h3.a_2.m1(result)
                // activity.lifecycle and a fresh AdLoadCoroutine go to W0. The null completion is
                // replaced when create() is called on it.
                val f: LifecycleRegistry = activity.lifecycle
                val i = AdLoadCoroutine(activity, owner, null)
                // Set before the call, so a suspension resumes into branch 1 and finishes with
                // Unit.
                label = 1

                if (da.a_2.W0(f, i, this) == state) {
                    state
                } else {
                    Unit
                }
            }

            1 -> {
                h3.a_2.m1(result)
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
