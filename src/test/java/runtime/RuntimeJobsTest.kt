/*
 * Drives the app's coroutine classes under Robolectric, where work posted to the main looper waits
 * until idle() drains it. One test checks that a list action queued while a screen is stopped runs
 * only once the screen starts again. Another checks that the guarded collector sends START once
 * per cleared flag, even while its downstream stays suspended. A third checks that banner setup
 * called from another thread is posted to the main looper. Each activity built here is taken
 * through pause, stop and destroy at the end of its test.
 */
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
import coroutines.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's coroutine classes run on the real runtime. */
@RunWith(RobolectricTestRunner::class)
class RuntimeJobsTest {

    /**
     * Runs every task queued on the main looper. This is how posted work and Dispatchers.Main
     * resumptions get to run in these tests.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun queuedActionWaitsUntilTheScreenIsStartedAgain() {
        // A queue of its own, watched the way ListOwner watches each created screen
        val owner = ListOwner()
        val controller = Robolectric.buildActivity(InstructionActivity::class.java).setup()
        val activity = controller.get()
        // idle() after the launch lets the watcher start before the screen is paused and stopped.
        activity.lifecycleScope.launch(block = LifecycleWatchCoroutine(activity, owner, null) as suspend CoroutineScope.() -> Unit)
        idle()
        controller.pause().stop()
        val ran = mutableListOf<Any?>()
        // The action is queued while the screen is stopped, so it must not run yet, and the list
        // stays empty after idling.
        ListMutationAction(owner, { ran.add(it) }, 0).invoke()
        idle()
        assertEquals(listOf<Any?>(), ran)

        // Starting the screen again runs the queued action with the activity as its argument and
        // empties the owner's pending list.
        controller.start()
        idle()
        assertEquals(listOf<Any?>(activity), ran)
        assertEquals(listOf<Any?>(), owner.pendingActions.value)
        // Destroying the activity cancels its lifecycle scope and with it the watcher coroutine.
        controller.pause().stop().destroy()
    }

    @Test
    fun sharingStartsOnceAtTheFirstSubscriberThoughDownstreamSuspends() {
        val started = Ref.BooleanRef()
        val commands = mutableListOf<Any?>()
        var suspended: Continuation<Any?>? = null
        // Records each command, keeps the continuation and reports suspension, so the collector
        // stays parked in emit until the test resumes it.
        val downstream = object : FlowCollector {
            override fun emitValue(value: Any?, d: Continuation<Any?>): Any? {
                commands.add(value)
                suspended = d
                return COROUTINE_SUSPENDED
            }
        }
        val subscribers = MutableStateFlow<Any?>(0)
        val job = CoroutineScope(Dispatchers.Main).launch {
            subscribers.collect(GuardedCollector(1, started, downstream))
        }
        // Sets the subscriber count and idles, so the collector on Dispatchers.Main sees each
        // value before the next one replaces it.
        fun count(n: Int) {
            subscribers.value = n
            idle()
        }
        // The first positive count sends START, and the collector then parks in the suspended
        // emit.
        count(2)
        assertEquals(listOf<Any?>(SharingCommand.START), commands)
        // Resuming the suspended emit lets the collector take the next counts
        suspended!!.resumeWith(Result.success(Unit))
        // After the resume, the drop to 0 and the rise to 3 send nothing more while the started
        // flag stays set.
        count(0)
        count(3)
        assertEquals(listOf<Any?>(SharingCommand.START), commands)
        assertEquals(true, started.element)
        // Still collecting: a cleared flag lets the next count start it again
        started.element = false
        count(4)
        assertEquals(listOf<Any?>(SharingCommand.START, SharingCommand.START), commands)
        suspended!!.resumeWith(Result.success(Unit))
        // The parked emit is resumed before cancelling, so the collector can leave it and the job
        // can complete on the next idle.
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
            // Once the looper is idled the setup has hidden the frame, whether or not it had a
            // lifecycle owner.
            assertEquals(View.GONE, frame.visibility)
        }
        controller.pause().stop().destroy()
    }
}
