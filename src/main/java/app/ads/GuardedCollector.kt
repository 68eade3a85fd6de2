package app.ads

import androidx.appcompat.app.AppCompatActivity
import hb.c0_2
import hb.v_2
import hb.y_2
import java.util.ArrayList

class GuardedCollector(
    val id: Int,
    val owner: Any,
    val downstream: Any
) : hb.f_2 {

    /**
     * Id 0 reacts to a Boolean flag. Every other id expects a Number and forwards it to
     * collectWhenStarted.
     */
    override fun f(value: Any?, d: na.d_2): Any? =
        when (id) {
            0 -> {
                if (value as Boolean) {
                    val m = owner as ListOwner
                    val e = downstream as AppCompatActivity
                    val actions: c0_2 = m.pendingActions
                    // When D1 yields null, nothing runs and pendingActions is left unchanged.
                    val callback = ka.m_2.D1(actions.value as List<*>) as ((Any?) -> Unit)?

                    if (callback != null) {
                        // The callback runs before it is removed, so it still sees itself in
                        // pendingActions.
                        callback(e)

                        val list = actions.value as Iterable<*>
                        val iterator = list.iterator()

                        var i = 0
                        // The capacity comes from r1, with 10 used when the size is unknown.
                        val arrayList = ArrayList<Any?>(ka.j_2.r1(list, 10))

                        // Drop only the first occurrence of the callback that just ran.
                        while (iterator.hasNext()) {
                            val o = iterator.next()
                            var z = true
                            // Only the first match is dropped. For example, [a, b, a] with
                            // callback a becomes [b, a].
                            if (i == 0 && o == callback) {
                                i = 1
                                z = false
                            }
                            if (z) {
                                arrayList.add(o)
                            }
                        }

                        actions.k(arrayList)
                    }
                }
                Unit
            }

            else -> collectWhenStarted((value as Number).toInt(), d)
        }

    // Emits START once, as soon as there is at least one subscriber.
    fun collectWhenStarted(i: Int, d: na.d_2): Any? {
        val y: y_2
        // A set high bit in e marks a resumed continuation. Clearing it lets the same frame
        // continue, instead of allocating a new one.
        if (d is y_2 && (d.e and Int.MIN_VALUE) != 0) {
            y = d
            y.e = d.e - Int.MIN_VALUE
        } else {
            y = y_2(this, d)
        }
        val m1 = y.c
        val state = oa.a_2.COROUTINE_SUSPENDED

        when (y.e) {
            0 -> {
                h3.a_2.m1(m1)

                if (i > 0) {
                    val owner = owner as kotlin.jvm.internal.r_2
                    // owner.c is set before emitting, so START goes downstream at most once per
                    // owner. A count of 0 or below never emits.
                    if (!owner.c) {
                        owner.c = true

                        val downstream = downstream as hb.f_2
                        val v = v_2.START
                        // The label is set before the call, so a suspended downstream resumes into
                        // branch 1.
                        y.e = 1

                        if (downstream.f(v, y) == state) {
                            return state
                        }
                    }
                }
            }

            1 -> h3.a_2.m1(m1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
