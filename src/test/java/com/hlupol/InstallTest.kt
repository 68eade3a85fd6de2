/*
 * Exercises the install screen end to end. The first press of the button asks for the two storage
 * permissions and starts an import whose file must match the raw texture pack byte for byte. A
 * second press after the import offers that file to other apps through a chooser. The view model's
 * state holds the resulting File, or null when the import fails. Results are posted back from the
 * IO threads, so the tests wait by pumping the main looper.
 */
package com.hlupol

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hlupol.textures.rtx.R
import com.hlupol.view.install.InstallActivity
import install.importUri
import java.io.File
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallTest {

    /** Runs the main looper while the import works on the IO threads. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after ten seconds, so a stuck import fails the final assertion instead of
        // hanging the run.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep gives the worker threads time to progress. Idling the looper for 100 ms
            // then runs whatever they posted, such as re-enabling the button.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(done())
    }

    @Test
    fun importsThePackThenOpensItWithAnotherApp() {
        val activity = Robolectric.buildActivity(InstallActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.binding.installButton
        assertEquals(activity.getString(R.string.download), button.text.toString())

        button.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            request.requestedPermissions.toList()
        )
        // Clears the activities started so far, so the later nextStartedActivity read returns the
        // chooser from the second press.
        shadowOf(activity).clearNextStartedActivities()
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)

        // The button being enabled again marks the end of the import, in both the success and the
        // failure test.
        waitFor { button.isEnabled }
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertEquals(activity.getString(R.string.install), button.text.toString())
        val file = activity.viewModel.state.value as File
        val pack = activity.resources.openRawResource(R.raw.textures).use { it.readBytes() }
        assertArrayEquals(pack, file.readBytes())

        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the VIEW intent in EXTRA_INTENT. Its data must carry the expected
        // content authority and a path ending in the copied file's name.
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.example.textures.rtx.provider", view.data!!.authority)
        assertTrue(view.data!!.path!!.endsWith(file.name))
    }

    @Test
    fun unreadableSourceEndsWithNoFileAndTheButtonBack() {
        val activity = Robolectric.buildActivity(InstallActivity::class.java).setup().get()
        val button = activity.binding.installButton
        // Disabled by hand because this test skips the click, so only the finishing importUri can
        // enable the button again.
        button.isEnabled = false
        activity.lifecycleScope.launch { activity.importUri(Uri.parse("content://nothing.here/pack")) }
        waitFor { button.isEnabled }
        assertNull(activity.viewModel.state.value)
        assertEquals(activity.getString(R.string.download), button.text.toString())
    }
}
