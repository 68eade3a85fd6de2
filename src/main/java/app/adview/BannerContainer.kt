package app.adview

import android.view.ViewGroup
import ads.fullscreen.AdChain
import ads.fullscreen.ShowAdContinuation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.ServiceFactory
import app.ads.SetupFunction
import ua.p_2

/**
 * Fills a screen's ad frame with a banner from the chain (AdMob, then Yandex); SetupFunction shows
 * the newest banner or hides the frame.
 */
class BannerContainer {
    private val chainLazy = lazy(ServiceFactory.factory0)

    fun show(owner: LifecycleOwner, container: ViewGroup) {
        val setup = SetupFunction(this)
        // The chain reports through the untyped two-argument callback
        val callback = object : p_2 {
            override fun invoke(p1: Any?, p2: Any?): Any? = setup(p1 as ViewGroup, p2 as Boolean)
        }
        da.a_2.E0(owner.lifecycleScope, null, 0, ShowAdContinuation(null, chainLazy.value as AdChain, container, callback), 3)
    }
}
