package popup

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.x0_2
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

/** The cases of androidx.lifecycle.x0_2, each through invoke. */
@RunWith(RobolectricTestRunner::class)
class OneArgLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewTreeLifecycleOwnerSteps() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        assertSame(parent, x0_2.viewParent(child))
        assertNull(x0_2.viewParent(parent))
        val owner = object : LifecycleOwner {
            override val lifecycle get() = throw UnsupportedOperationException()
        }
        parent.setTag(R.id.view_tree_lifecycle_owner, owner)
        assertSame(owner, x0_2.viewOwner(parent))
        assertNull(x0_2.viewOwner(child))
    }

    @Test
    fun savedStateModelInitializer() {
        assertTrue(x0_2.modelInit(CreationExtras.Empty.INSTANCE) is SavedStateHandlesVM)
    }

    @Test
    fun stateDivFilterAndStateChangeTransitions() {
        val scope = ViewScope()
        assertEquals(false, x0_2.state0(StateDiv(scope)))
        assertEquals(true, x0_2.stateChange0(TextDiv(scope)))
        assertEquals(true, x0_2.stateChange(TextDiv(scope)))
        scope.triggers = listOf()
        assertEquals(false, x0_2.stateChange1(TextDiv(scope)))
        scope.triggers = listOf(TransitionTrigger.STATE_CHANGE)
        assertEquals(true, x0_2.stateChange1(StateDiv(scope)))
    }

    @Test
    fun longClickGoesUpToTheFirstAncestorThatTakesIt() {
        val root = FrameLayout(context)
        val outer = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = View(context)
        root.addView(outer); outer.addView(inner); inner.addView(leaf)
        assertEquals(false, x0_2.viewClick(leaf))
        outer.setOnLongClickListener { true }
        assertEquals(true, x0_2.viewClick(leaf))
    }

    @Test
    fun errorLinesWithAndWithoutCode() {
        val coded = CodedException(5, "bad value")
        assertEquals(" - 5: bad value", x0_2.err0(coded))
        assertEquals(" - bad value", x0_2.err1(coded))
        assertEquals(" - plain", x0_2.err0(IllegalStateException("plain")))
    }

    @Test
    fun floatsAreClampedAtZero() {
        assertEquals(0f, x0_2.float(-2))
        assertEquals(1.5f, x0_2.float0(1.5))
        assertTrue((x0_2.float(Float.NaN) as Float).isNaN())
    }

    @Test
    fun recyclerViewResetsItsChildren() {
        val rv = RecyclerView(context)
        val item = View(context)
        item.translationX = 4f; item.translationY = 7f
        rv.addView(item)
        rv.recycledViewPool.scrap.add(View(context))
        x0_2.rvClear(rv)
        assertEquals(0f, item.translationX)
        assertEquals(0f, item.translationY)
        assertTrue(rv.recycledViewPool.scrap.isEmpty())
    }

    @Test
    fun describeAndParameterText() {
        assertEquals("[1, 2]", x0_2.describe(listOf(1, 2)).toString())
        assertEquals("vararg NUMBER", x0_2.toStringKt(Parameter(Parameter.Type.NUMBER, true)))
        assertEquals("STRING", x0_2.toStringKt(Parameter(Parameter.Type.STRING, false)))
    }

    @Test
    fun colorChannels() {
        val color = Color.of(0x80402010.toInt())
        assertEquals(0x80, x0_2.afr(color))
        assertEquals(0x40, x0_2.afg(color))
        assertEquals(0x20, x0_2.afb(color))
        assertEquals(0x10, x0_2.afa(color))
    }

    @Test
    fun converters() {
        assertEquals(true, x0_2.key(1))
        assertEquals(false, x0_2.key(0.4))
        assertNull(x0_2.key(2))
        assertEquals(true, x0_2.key(true))
        assertThrows { x0_2.key(null) }
        assertEquals(0x11223344, (x0_2(25)(0x11223344) as Color).value)
        assertEquals(3.0, x0_2.double(3))
        assertEquals(3L, x0_2.long(3.7))
        assertEquals(0xFF00FF00.toInt(), x0_2.key1("#00FF00"))
        assertEquals(7, x0_2.key1(Color.of(7)))
        assertNull(x0_2.key1(null))
        assertThrows { x0_2.key1(1) }
        assertEquals(Uri.parse("https://a.b/c"), x0_2.parse("https://a.b/c"))
    }

    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: ClassCastException) {
            return
        }
        assertFalse("no ClassCastException", true)
    }
}
