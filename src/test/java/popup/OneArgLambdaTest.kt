/*
 * Exercises the cases of OneArgLambda under Robolectric and checks the returned value or side
 * effect of each. The inputs are real Android views and lifecycle objects, div scopes, exceptions,
 * numbers and colours. Most checks call a named entry point on OneArgLambda, while case 25 is
 * built with its number and invoked directly. Each test builds its own inputs from the shared
 * application context. Converter cases that must reject a null or wrong-typed value go through
 * assertThrows, which passes only on a ClassCastException.
 */
package popup

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OneArgLambda
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras
import org.robolectric.RuntimeEnvironment
import div.StateDiv
import div.TextDiv
import div.TransitionTrigger
import div.ViewScope
import com.unity3d.ads.R
import failures.CodedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signature.Parameter
import values.Color

/** The cases of androidx.lifecycle.OneArgLambda, each through invoke. */
@RunWith(RobolectricTestRunner::class)
class OneArgLambdaTest {
    /**
     * Robolectric's application instance, used to construct every view and layout in these tests.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewTreeLifecycleOwnerSteps() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        // viewParent gives the view's direct parent: the FrameLayout for the attached child, and
        // null for the parent, which was never added to anything.
        assertSame(parent, OneArgLambda.viewParent(child))
        assertNull(OneArgLambda.viewParent(parent))
        // Reading this owner's lifecycle would throw, so viewOwner passing shows that it returns
        // the tagged object without touching its lifecycle.
        val owner = object : LifecycleOwner {
            override val lifecycle get() = throw UnsupportedOperationException()
        }
        // viewOwner reads the owner from this tag. The child gives null even though its parent
        // carries the tag, so the lookup does not climb the tree.
        parent.setTag(R.id.view_tree_lifecycle_owner, owner)
        assertSame(owner, OneArgLambda.viewOwner(parent))
        assertNull(OneArgLambda.viewOwner(child))
    }

    @Test
    fun savedStateModelInitializer() {
        // Even with empty creation extras the initializer still builds a SavedStateHandlesVM.
        assertTrue(OneArgLambda.modelInit(CreationExtras.Empty.INSTANCE) is SavedStateHandlesVM)
    }

    @Test
    fun stateDivFilterAndStateChangeTransitions() {
        val scope = ViewScope()
        // state0 rejects a StateDiv, while stateChange0 and stateChange accept a TextDiv in a
        // fresh scope whose triggers have not been set.
        assertEquals(false, OneArgLambda.state0(StateDiv(scope)))
        assertEquals(true, OneArgLambda.stateChange0(TextDiv(scope)))
        assertEquals(true, OneArgLambda.stateChange(TextDiv(scope)))
        // With an empty trigger list stateChange1 gives false. Once STATE_CHANGE is listed it
        // gives true, even for a StateDiv.
        scope.triggers = listOf()
        assertEquals(false, OneArgLambda.stateChange1(TextDiv(scope)))
        scope.triggers = listOf(TransitionTrigger.STATE_CHANGE)
        assertEquals(true, OneArgLambda.stateChange1(StateDiv(scope)))
    }

    @Test
    fun longClickGoesUpToTheFirstAncestorThatTakesIt() {
        val root = FrameLayout(context)
        val outer = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = View(context)
        root.addView(outer); outer.addView(inner); inner.addView(leaf)
        // No view in the chain has a long-click listener yet, so viewClick gives false.
        assertEquals(false, OneArgLambda.viewClick(leaf))
        // The listener sits two levels above the leaf, with inner in between taking nothing.
        // viewClick must therefore walk up past inner to report true.
        outer.setOnLongClickListener { true }
        assertEquals(true, OneArgLambda.viewClick(leaf))
    }

    @Test
    fun errorLinesWithAndWithoutCode() {
        val coded = CodedException(5, "bad value")
        // err0 writes " - " then the code, a colon and the message for a CodedException. err1
        // leaves the code out, and err0 on an exception with no code gives just the message.
        assertEquals(" - 5: bad value", OneArgLambda.err0(coded))
        assertEquals(" - bad value", OneArgLambda.err1(coded))
        assertEquals(" - plain", OneArgLambda.err0(IllegalStateException("plain")))
    }

    @Test
    fun floatsAreClampedAtZero() {
        // float turns -2 into 0f, float0 passes 1.5 through unchanged, and NaN comes back as NaN
        // rather than being clamped to zero.
        assertEquals(0f, OneArgLambda.float(-2))
        assertEquals(1.5f, OneArgLambda.float0(1.5))
        assertTrue((OneArgLambda.float(Float.NaN) as Float).isNaN())
    }

    @Test
    fun recyclerViewResetsItsChildren() {
        val rv = RecyclerView(context)
        val item = View(context)
        // Non-zero translations on the child let the test see rvClear reset both of them to 0.
        item.translationX = 4f; item.translationY = 7f
        rv.addView(item)
        // A view placed in the pool's scrap shows that rvClear also empties the recycled pool.
        rv.recycledViewPool.scrap.add(View(context))
        OneArgLambda.rvClear(rv)
        assertEquals(0f, item.translationX)
        assertEquals(0f, item.translationY)
        assertTrue(rv.recycledViewPool.scrap.isEmpty())
    }

    @Test
    fun describeAndParameterText() {
        // describe gives an object whose text is the list's own string form. toStringKt writes
        // "vararg " before the type name only when the second Parameter argument is true.
        assertEquals("[1, 2]", OneArgLambda.describe(listOf(1, 2)).toString())
        assertEquals("vararg NUMBER", OneArgLambda.toStringKt(Parameter(Parameter.Type.NUMBER, true)))
        assertEquals("STRING", OneArgLambda.toStringKt(Parameter(Parameter.Type.STRING, false)))
    }

    @Test
    fun colorChannels() {
        // From the packed int 0x80402010, afr takes the top byte 0x80, afg the next byte 0x40, afb
        // 0x20 and afa the lowest byte 0x10.
        val color = Color.of(0x80402010.toInt())
        assertEquals(0x80, OneArgLambda.afr(color))
        assertEquals(0x40, OneArgLambda.afg(color))
        assertEquals(0x20, OneArgLambda.afb(color))
        assertEquals(0x10, OneArgLambda.afa(color))
    }

    @Test
    fun converters() {
        // key maps 1 to true and 0.4 to false, gives null for 2, passes a Boolean through, and
        // throws ClassCastException on null.
        assertEquals(true, OneArgLambda.key(1))
        assertEquals(false, OneArgLambda.key(0.4))
        assertNull(OneArgLambda.key(2))
        assertEquals(true, OneArgLambda.key(true))
        assertThrows { OneArgLambda.key(null) }
        // Case 25 wraps an int in a Color that holds the very same value.
        assertEquals(0x11223344, (OneArgLambda(25)(0x11223344) as Color).value)
        // double widens 3 to 3.0, and long truncates 3.7 toward zero to 3.
        assertEquals(3.0, OneArgLambda.double(3))
        assertEquals(3L, OneArgLambda.long(3.7))
        // key1 parses "#00FF00" to 0xFF00FF00, filling the top byte with 0xFF for a six-digit
        // string. A Color gives its value, null gives null, and an Int is rejected with
        // ClassCastException.
        assertEquals(0xFF00FF00.toInt(), OneArgLambda.key1("#00FF00"))
        assertEquals(7, OneArgLambda.key1(Color.of(7)))
        assertNull(OneArgLambda.key1(null))
        assertThrows { OneArgLambda.key1(1) }
        // parse gives a Uri equal to the one Uri.parse builds from the same string.
        assertEquals(Uri.parse("https://a.b/c"), OneArgLambda.parse("https://a.b/c"))
    }

    /**
     * Returns only when the block throws ClassCastException, and any other exception escapes and
     * fails the test. If the block returns normally, assertFalse is called with true, which always
     * fails.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: ClassCastException) {
            return
        }
        assertFalse("no ClassCastException", true)
    }
}
