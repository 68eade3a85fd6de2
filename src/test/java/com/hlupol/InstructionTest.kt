/*
 * Opens the instruction screen and checks that the title and text views show the expected strings
 * and that the image view is shown with a drawable set. The views are found by layout id, so
 * renaming those ids breaks this test.
 */
package com.hlupol

import android.widget.ImageView
import android.widget.TextView
import com.hlupol.textures.rtx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstructionTest {

    @Test
    fun showsItsTextsAndImage() {
        val activity = Robolectric.buildActivity(InstructionActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.textView4)!!
        val text = activity.findViewById<TextView>(R.id.textView5)!!
        val image = activity.findViewById<ImageView>(R.id.imageView2)!!
        assertEquals(activity.getString(R.string.instruction_title), title.text.toString())
        assertEquals(activity.getString(R.string.instruction_text), text.text.toString())
        assertTrue(title.isShown && text.isShown && image.isShown)
        assertNotNull(image.drawable)
    }
}
