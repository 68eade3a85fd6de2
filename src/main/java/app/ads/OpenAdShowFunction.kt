package app.ads

import adflow.ScopeRunnable
import android.app.Activity
import ads.fullscreen.FullScreenAdRouter
import app.adview.BoundAction
import app.adview.LoadingOverlay

class OpenAdShowFunction(val receiver: InstallNavigator) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        val c = receiver
        val j = ServiceFactory.factory5
        // locks holds the router while a show is running, and the id-3 binding removes it again.
        // While locks is non-empty, a second call only invokes factory5 and returns.
        if ((c.locks as MutableSet<Any?>).isNotEmpty()) {
            j.invoke()
            return
        }
        val g = InstallNavigator.adRouterLazy
        val value = g.value as FullScreenAdRouter
        val set = c.locks as MutableSet<Any?>
        // The lock is added before any callback is built, so a reentrant call takes the early
        // return.
        set.add(value)
        val h = InstallNavigator.overlayLazy
        val e = ActivityBinding(h.value as LoadingOverlay, 5)
        val o = BoundAction(3, e, activity)
        val e2 = ActivityBinding(h.value as LoadingOverlay, 4)
        val o2 = BoundAction(3, e2, activity)
        val e3 = ActivityBinding(c, 3)
        val value2 = g.value as FullScreenAdRouter
        val o3 = BoundAction(3, e3, value2)
        val o4 = BoundAction(o3, j, 1)
        val a = ShowResultCallback(4, o, o4)
        val o5 = BoundAction(o2, o4, 1)
        val f = ShowAdFunction(InstallNavigator.adRouter())
        val q = ScopeRunnable(f, activity, a, o5)
        val a2 = ShowResultCallback(4, o, q)
        val af = g.value as FullScreenAdRouter
        // a2 shows the overlay through o before q runs. o5 hides it and then releases the lock.
        af.showAd(activity, a2, o5)
    }
}
