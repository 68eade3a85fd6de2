package runtime

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.GuardedCollector
import app.ads.LifecycleWatchCoroutine
import app.ads.ListMutationAction
import app.ads.ListOwner
import app.ads.SetupFunction
import app.adview.BannerContainer
import com.hlupol.InstructionActivity
import com.hlupol.textures.rtx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-commit coroutine classes run on the renamed runtime copies as on the real runtime. */
@RunWith(RobolectricTestRunner::class)
class RuntimeJobsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun queuedActionWaitsUntilTheScreenIsStartedAgain() {
        // A queue of its own, watched the way ListOwner watches each created screen
        val owner = ListOwner()
        val controller = Robolectric.buildActivity(InstructionActivity::class.java).setup()
        val activity = controller.get()
        da.a_2.E0(activity.lifecycleScope, null, 0, LifecycleWatchCoroutine(activity, owner, null), 3)
        idle()
        controller.pause().stop()
        val ran = mutableListOf<Any?>()
        ListMutationAction(owner, { ran.add(it) }, 0).invoke()
        idle()
        assertEquals(listOf<Any?>(), ran)

        controller.start()
        idle()
        assertEquals(listOf<Any?>(activity), ran)
        assertEquals(listOf<Any?>(), owner.pendingActions.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun sharingStartsOnceAtTheFirstSubscriberThoughDownstreamSuspends() {
        val started = kotlin.jvm.internal.r_2()
        val commands = mutableListOf<Any?>()
        var suspended: na.d_2? = null
        val downstream = object : hb.f_2 {
            override fun f(value: Any?, d: na.d_2): Any? {
                commands.add(value)
                suspended = d
                return oa.a_2.COROUTINE_SUSPENDED
            }
        }
        val subscribers = h3.a_2.K(0)
        val job = CoroutineScope(Dispatchers.Main).launch {
            subscribers.collect(GuardedCollector(1, started, downstream))
        }
        fun count(n: Int) {
            subscribers.k(n)
            idle()
        }
        count(2)
        assertEquals(listOf<Any?>(SharingCommand.START), commands)
        // Resuming the suspended emit lets the collector take the next counts
        suspended!!.resumeWith(Result.success(Unit))
        count(0)
        count(3)
        assertEquals(listOf<Any?>(SharingCommand.START), commands)
        assertEquals(true, started.c)
        // Still collecting: a cleared flag lets the next count start it again
        started.c = false
        count(4)
        assertEquals(listOf<Any?>(SharingCommand.START, SharingCommand.START), commands)
        suspended!!.resumeWith(Result.success(Unit))
        job.cancel()
        idle()
        assertEquals(true, job.isCompleted)
    }

    @Test
    fun bannerSetupFromAnotherThreadRunsOnTheMainLooper() {
        val controller = Robolectric.buildActivity(InstructionActivity::class.java).setup()
        val activity = controller.get()
        idle()
        // The screen's ad frame has a lifecycle owner; a frame outside any screen has none
        for (frame in listOf(activity.findViewById<ViewGroup>(R.id.ad)!!, FrameLayout(activity))) {
            frame.visibility = View.VISIBLE
            val worker = Thread { SetupFunction(BannerContainer()).invoke(frame, false) }
            worker.start()
            worker.join()
            // Nothing has run yet: the setup waits for the main looper
            assertEquals(View.VISIBLE, frame.visibility)
            idle()
            assertEquals(View.GONE, frame.visibility)
        }
        controller.pause().stop().destroy()
    }
}
