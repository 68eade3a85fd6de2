/*
 * Starts the main activity from the package's launch intent. It checks that the splash overlay is
 * visible at first and gone after three seconds of main-looper time. It then taps three views in
 * turn and expects each tap to start its own screen, with ListOwner's pending ad actions empty
 * afterwards. The looper is advanced after every tap so that posted work runs before the checks.
 */
package com.hlupol

import android.os.Looper
import android.view.View
import app.ads.ListOwner
import com.hlupol.textures.rtx.R
import com.hlupol.view.gallery.GalleryActivity
import com.hlupol.view.install.InstallActivity
import com.hlupol.view.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThenEveryScreenOpensByTap() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val splash = main.binding.value.includeSplash.root
        assertEquals(View.VISIBLE, splash.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, splash.visibility)

        val taps = listOf(
            R.id.button to InstallActivity::class.java,
            R.id.imageView to GalleryActivity::class.java,
            R.id.textView2 to InstructionActivity::class.java
        )
        for ((id, screen) in taps) {
            main.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // nextStartedActivity takes the next entry from the queue of started activities, so
            // each pass checks the screen its own tap started.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
            // The ad the gate queued has run on the started screen
            assertEquals(emptyList<Any?>(), ListOwner.INSTANCE.pendingActions.value)
        }
    }
}
