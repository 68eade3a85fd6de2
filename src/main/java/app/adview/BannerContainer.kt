package app.adview

import android.view.ViewGroup
import ads.fullscreen.AdChain
import ads.fullscreen.ShowAdContinuation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.ServiceFactory
import app.ads.SetupFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fills a screen's ad frame with a banner from the chain (AdMob, then Yandex); SetupFunction shows
 * the newest banner or hides the frame.
 */
class BannerContainer {
    private val chainLazy = lazy(ServiceFactory.factory0)

    fun show(owner: LifecycleOwner, container: ViewGroup) {
        val setup = SetupFunction(this)
        // The chain reports through the untyped two-argument callback
        val callback = object : (Any?, Any?) -> Any? {
            override fun invoke(p1: Any?, p2: Any?): Any? = setup(p1 as ViewGroup, p2 as Boolean)
        }
        owner.lifecycleScope.launch(block = ShowAdContinuation(null, chainLazy.value as AdChain, container, callback) as suspend CoroutineScope.() -> Unit)
    }
}
