package app.ads

import android.os.Looper
import android.view.View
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
        val owner = AppHelpers.findLifecycleOwner(container)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            container.visibility = if (visible) View.VISIBLE else View.GONE
            if (container.childCount >= 1 && visible) {
                // Keep only the last child.
                val last = container.childCount - 1
                var i = 0
                while (i < last) {
                    container.removeViewAt(0)
                    i++
                }
                // Reassigning layoutParams makes the new height take effect.
                if (container.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    container.layoutParams = container.layoutParams
                }
                return
            }
            return
        } else {
            // Off the main thread the setup is posted to the main dispatcher.
            if (owner != null) {
                val scope = owner.lifecycleScope
                val dispatcher = Dispatchers.Main
                val block = LifecycleSetupCoroutine(null, container, visible)
                scope.launch(dispatcher, block = block as suspend CoroutineScope.() -> Unit)
                return
            }
            // With no lifecycle owner, a fresh scope is built on Dispatchers.Main, so the job is not
            // cancelled with any view owner.
            val scope = CoroutineScope(Dispatchers.Main)
            val block = DetachedSetupCoroutine(null, container, visible)
            scope.launch(block = block as suspend CoroutineScope.() -> Unit)
            return
        }
    }
}
