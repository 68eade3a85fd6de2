package app.ads

import android.os.Looper
import android.view.ViewGroup
import app.adview.BannerContainer
import app.adview.DetachedSetupCoroutine
import app.adview.LifecycleSetupCoroutine
import jb.r_2
import app.media.g0_2
import androidx.lifecycle.lifecycleScope

class SetupFunction(val receiver: BannerContainer) : (ViewGroup, Boolean) -> Unit {

    override fun invoke(container: ViewGroup, visible: Boolean) {
        // Read before the thread check. A non-null result ties the off-thread setup to that
        // lifecycle.
        val w = g0_2.E0(container)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val layout = container
            // 0 is View.VISIBLE and 8 is View.GONE.
            layout.visibility = if (visible) 0 else 8
            if (layout.childCount >= 1 && visible) {
                // Keep only the last child.
                val i1 = layout.childCount - 1
                var i = 0
                while (i < i1) {
                    layout.removeViewAt(0)
                    i++
                }
                // -2 is WRAP_CONTENT. Reassigning layoutParams makes the new height take effect.
                if (layout.layoutParams.height != -2) {
                    layout.layoutParams.height = -2
                    layout.layoutParams = layout.layoutParams
                }
                return
            }
            return
        } else {
            // Off the main thread the setup is posted to the main dispatcher.
            if (w != null) {
                val impl = w.lifecycleScope
                val r = r_2.a
                val g = LifecycleSetupCoroutine(null, container, visible)
                da.a_2.E0(impl, r, 0, g, 2)
                return
            }
            // With no lifecycle owner, a fresh scope is built on r_2.a, so the job is not
            // cancelled with any view owner.
            val impl = da.a_2.a(r_2.a)
            val g = DetachedSetupCoroutine(null, container, visible)
            da.a_2.E0(impl, null, 0, g, 3)
            return
        }
    }
}
