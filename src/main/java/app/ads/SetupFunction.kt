package app.ads

import android.os.Looper
import android.view.ViewGroup
import app.adview.BannerContainer
import app.adview.DetachedSetupCoroutine
import app.adview.LifecycleSetupCoroutine
import app.media.AppHelpers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetupFunction(val receiver: BannerContainer) : (ViewGroup, Boolean) -> Unit {

    override fun invoke(container: ViewGroup, visible: Boolean) {
        // Read before the thread check. A non-null result ties the off-thread setup to that
        // lifecycle.
        val w = AppHelpers.findLifecycleOwner(container)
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
                val r = Dispatchers.Main
                val g = LifecycleSetupCoroutine(null, container, visible)
                impl.launch(r, block = g as suspend CoroutineScope.() -> Unit)
                return
            }
            // With no lifecycle owner, a fresh scope is built on Dispatchers.Main, so the job is not
            // cancelled with any view owner.
            val impl = CoroutineScope(Dispatchers.Main)
            val g = DetachedSetupCoroutine(null, container, visible)
            impl.launch(block = g as suspend CoroutineScope.() -> Unit)
            return
        }
    }
}
