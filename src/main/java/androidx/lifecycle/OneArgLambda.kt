/*
 * Bundles many unrelated one-argument functions into one class. The caseId chosen at construction
 * selects which branch of invoke runs on the untyped argument. invoke casts the argument to the
 * type its case expects, then either computes the result inline or hands it to a helper method.
 * Those helpers switch on the same caseId, so a helper called from a given case takes that case's
 * path. An argument of the wrong type fails at the cast with ClassCastException.
 */
package androidx.lifecycle

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import builders.Builders
import com.hlupol.view.main.MainActivity
import com.unity3d.ads.R
import common.Extensions
import div.Div
import div.StateDiv as DivState
import div.TransitionTrigger
import errors.ErrorFormat
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import failures.CodedException
import kotlin.jvm.internal.Lambda
import signature.Parameter
import values.Color
import views.ViewTree

/**
 * Lambda<Any?>(1) declares an arity of one. caseId is a val, so an instance always runs the same
 * branch for its whole life.
 */
class OneArgLambda(
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Cases 6 and 8 are true for any Div that is not a DivState. Case 7 and every other caseId,
     * including 9, check whether the div's transition triggers contain STATE_CHANGE.
     */
    fun matchesStateChange(div: Div) : Boolean {
        val condition: Boolean

        when (caseId) {
            6 -> {
                condition = div !is DivState
            }
            7 -> {
                val list = div.base().transitionTriggers()
                // A null trigger list yields true, so a div with no trigger list counts as
                // matching STATE_CHANGE.
                condition = list?.contains(TransitionTrigger.STATE_CHANGE) ?: true
            }
            8 -> {
                condition = div !is DivState
            }
            else -> {
                val list = div.base().transitionTriggers()
                condition = list?.contains(TransitionTrigger.STATE_CHANGE) ?: true
            }
        }

        return condition
    }

    /**
     * Every caseId ends up in Extensions.describe, so the switch never changes the result.
     */
    fun describe(o: Any?) : CharSequence {
        return when (caseId) {
            15, 16, 18 -> Extensions.describe(o)
            else -> Extensions.describe(o)
        }
    }

    /**
     * Negative inputs become 0, so -2.5 gives 0.0 and 3.0 stays 3.0. NaN compares false against
     * zero and is returned unchanged, as is -0.0.
     */
    fun clampNonNegative(f1: Float) : Float {
        val res = if (f1 < 0.0f) {
            0.0f
        } else {
            f1
        }

        return res
    }

    /**
     * Only case 10 adds the code of a CodedException. A CodedException with code 5 gives " - 5: "
     * followed by its description, while case 11 gives just " - " and the description.
     */
    fun formatError(e: Throwable) : String {
        return when (caseId) {
            10 -> {
                if (e is CodedException) {
                    val desc = e.code
                    val err = ErrorFormat.describe(e)
                    " - $desc: $err"
                } else {
                    val err = ErrorFormat.describe(e)
                    " - $err"
                }
            }
            else -> {
                val err = ErrorFormat.describe(e)
                " - $err"
            }
        }
    }

    /**
     * Picks one byte of a packed Int. For 0x80402010, case 19 gives 0x80, case 20 gives 0x40, case
     * 21 gives 0x20 and the default gives 0x10. Case 19 uses ushr so a set top bit yields 128, not
     * -128 as shr would.
     */
    fun extractByte(i: Int) : Int {
        return when (caseId) {
            19 -> i ushr 24
            20 -> (i shr 16) and 255
            21 -> (i shr 8) and 255
            else -> i and 255
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The cast only checks that the argument is CreationExtras; the extras are not
                // passed to the new SavedStateHandlesVM.
                p1 as Extras
                SavedStateHandlesVM()
            }
            1 -> {
                val view = p1 as View

                // The result is null when the parent is not a View, as happens at the root of the
                // hierarchy.
                view.parent as? View
            }
            2 -> {
                val view = p1 as View
                // The result is null when the tag is missing or holds something other than a
                // LifecycleOwner.
                view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            }
            3 -> {
                Unit
            }
            4 -> {
                val mainActivity = p1 as MainActivity

                // Hides the splash root by setting it GONE; the case returns Unit.
                with(mainActivity) {
                    (binding.value.includeSplash.root as ConstraintLayout).visibility = View.GONE
                }
            }
            5 -> {
                var view = p1 as View
                var handled = false

                // Walks up the view tree until an ancestor handles the long click
                while (true) {
                    val parent = view.parent as? ViewGroup
                    // Stops before any parent that has no parent of its own, so the topmost
                    // ViewGroup is never asked to long-click. If no ancestor handles it, the
                    // result is false.
                    if (parent == null || parent.parent == null) break
                    view = parent
                    handled = parent.performLongClick()
                    if (handled) break
                }

                handled
            }
            6 -> {
                matchesStateChange(p1 as Div)
            }
            7 -> {
                matchesStateChange(p1 as Div)
            }
            8 -> {
                matchesStateChange(p1 as Div)
            }
            9 -> {
                matchesStateChange(p1 as Div)
            }
            10 -> {
                formatError(p1 as Throwable)
            }
            11 -> {
                formatError(p1 as Throwable)
            }
            12 -> {
                clampNonNegative((p1 as Number).toFloat())
            }
            13 -> {
                val rv = p1 as RecyclerView

                // The recycled pool is cleared before the translations are reset, so views already
                // in the pool are dropped rather than reset.
                rv.recycledViewPool.clear()

                ViewTree.children(rv).forEach {
                    it.translationX = 0f
                    it.translationY = 0f
                }
            }
            14 -> {
                clampNonNegative((p1 as Number).toFloat())
            }
            15 -> {
                describe(p1)
            }
            16 -> {
                describe(p1)
            }
            17 -> {
                val parameter = p1 as Parameter
                // A vararg parameter prints the type's string form after "vararg", while other
                // parameters print only the type's name.
                if (parameter.isVararg) "vararg ${parameter.type}" else parameter.type.name
            }
            18 -> {
                describe(p1)
            }
            19 -> {
                // Cases 19 to 22 all unpack the color's Int value. Case 22 falls into
                // extractByte's else branch and returns the low byte.
                extractByte((p1 as Color).value)
            }
            20 -> {
                extractByte((p1 as Color).value)
            }
            21 -> {
                extractByte((p1 as Color).value)
            }
            22 -> {
                extractByte((p1 as Color).value)
            }
            23 -> {
                describe(p1)
            }
            24 -> {
                // Numbers are truncated with toInt before matching, so 1.7 gives true, 0 gives
                // false and 2 gives null. A Boolean passes through unchanged. Null and every other
                // type reach the throw.
                when (p1) {
                    is Number -> {
                        when (p1.toInt()) {
                            0 -> false
                            1 -> true
                            else -> null
                        }
                    }

                    is Boolean -> {
                        p1
                    }

                    else -> {
                        throw ClassCastException("Received value of wrong type")
                    }
                }
            }
            25 -> {
                // The argument is truncated to Int before Color.of is called.
                Color.of((p1 as Number).toInt())
            }
            26 -> {
                (p1 as Number).toDouble()
            }
            27 -> {
                (p1 as Number).toLong()
            }
            28 -> {
                // A String is parsed by Builders.parseColor and a Color is unwrapped to its Int
                // value. Null passes through as null, and any other type throws.
                when (p1) {
                    is String -> {
                        Builders.parseColor(p1 as String)
                    }

                    is Color -> {
                        p1.value
                    }

                    null -> {
                        null
                    }

                    else -> {
                        throw ClassCastException("Received value of wrong type")
                    }
                }
            }
            else -> {
                // Case 29 and any caseId without its own branch treat the argument as a String and
                // parse it with Uri.parse.
                Uri.parse(p1 as String)
            }
        }
    }

    /**
     * Each field holds a shared instance fixed to the case number passed to its constructor, so
     * callers reuse these values instead of creating new instances.
     */
    companion object {

        @JvmField
        val modelInit = OneArgLambda(0)

        @JvmField
        val viewParent = OneArgLambda(1)

        @JvmField
        val viewOwner = OneArgLambda(2)

        @JvmField
        val mainBinding = OneArgLambda(4)

        @JvmField
        val viewClick = OneArgLambda(5)

        @JvmField
        val state0 = OneArgLambda(6)

        @JvmField
        val stateChange = OneArgLambda(7)

        @JvmField
        val stateChange0 = OneArgLambda(8)

        @JvmField
        val stateChange1 = OneArgLambda(9)

        @JvmField
        val err0 = OneArgLambda(10)

        @JvmField
        val err1 = OneArgLambda(11)

        @JvmField
        val float = OneArgLambda(12)

        @JvmField
        val rvClear = OneArgLambda(13)

        @JvmField
        val float0 = OneArgLambda(14)

        @JvmField
        val describe = OneArgLambda(15)

        @JvmField
        val describe0 = OneArgLambda(16)

        @JvmField
        val toStringKt = OneArgLambda(17)

        @JvmField
        val describe1 = OneArgLambda(18)

        @JvmField
        val afr = OneArgLambda(19)

        @JvmField
        val afg = OneArgLambda(20)

        @JvmField
        val afb = OneArgLambda(21)

        @JvmField
        val afa = OneArgLambda(22)

        @JvmField
        val describe2 = OneArgLambda(23)

        @JvmField
        val key = OneArgLambda(24)

        @JvmField
        val double = OneArgLambda(26)

        @JvmField
        val long = OneArgLambda(27)

        @JvmField
        val key1 = OneArgLambda(28)

        @JvmField
        val parse = OneArgLambda(29)
    }
}
