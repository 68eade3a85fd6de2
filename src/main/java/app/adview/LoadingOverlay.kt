package app.adview

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A dimmed full-screen layer with a spinner, shown on the activity while a full-screen ad is up.
 */
class LoadingOverlay {
    private var view: View? = null

    fun show(activity: Activity) {
        hide(activity)
        val overlay = FrameLayout(activity)
        overlay.setBackgroundColor(Color.argb(160, 0, 0, 0))
        // Swallows the taps meant for the screen below
        overlay.isClickable = true
        overlay.addView(ProgressBar(activity), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        activity.addContentView(overlay, ViewGroup.LayoutParams(-1, -1))
        view = overlay
    }

    fun hide(activity: Activity) {
        (view?.parent as ViewGroup?)?.removeView(view)
        view = null
    }
}
