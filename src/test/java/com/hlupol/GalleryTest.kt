/*
 * Drives the gallery screen with its next and previous buttons. After each tap it checks the view
 * model's position and the drawable resource the image view was created from. Each tap is followed
 * by one second of main-looper time, so posted updates land before the assertions.
 */
package com.hlupol

import android.os.Looper
import com.hlupol.textures.rtx.R
import com.hlupol.view.gallery.GalleryActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    @Test
    fun nextAndPreviousStepThroughTheImages() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val binding = activity.binding
        fun tap(button: android.view.View) {
            button.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Reads the resource id that Robolectric recorded for the current drawable, so the check
        // needs no bitmap comparison.
        fun shown() = shadowOf(binding.imageView.drawable).createdFromResId
        // Idles once so that the first image is set before the initial check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.gallery_0, shown())

        tap(binding.nextButton)
        assertEquals(1, activity.viewModel.position.value)
        assertEquals(R.drawable.gallery_1, shown())
        tap(binding.nextButton)
        tap(binding.nextButton)
        // There is no gallery_3: the position moves on, the last image stays
        assertEquals(3, activity.viewModel.position.value)
        assertEquals(R.drawable.gallery_2, shown())
        tap(binding.prevButton)
        tap(binding.prevButton)
        assertEquals(1, activity.viewModel.position.value)
        assertEquals(R.drawable.gallery_1, shown())
    }
}
