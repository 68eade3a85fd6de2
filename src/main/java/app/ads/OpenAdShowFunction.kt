/*
 * Shows a full-screen ad for the activity unless one is already in progress, using
 * InstallNavigator.locks as a busy marker that holds the router. The bindings built here show the
 * loading overlay on a show result and fall back to a second showAd through ScopeRunnable. On
 * close they hide the overlay and remove the router from locks.
 */
package app.ads

import adflow.ScopeRunnable
import android.app.Activity
import ads.fullscreen.FullScreenAdRouter
import app.adview.BoundAction
import app.adview.LoadingOverlay

class OpenAdShowFunction(val receiver: InstallNavigator) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        val noOp = ServiceFactory.factory5
        // A non-empty locks set means a show is in progress, so this call only runs the no-op and
        // returns.
        if (receiver.locks.isNotEmpty()) {
            noOp.invoke()
            return
        }
        val routerLazy = InstallNavigator.adRouterLazy
        val router = routerLazy.value as FullScreenAdRouter
        // The router is added before showing, so later calls are blocked until the id-3 binding
        // removes it from locks.
        receiver.locks.add(router)
        val overlayLazy = InstallNavigator.overlayLazy
        val showBinding = ActivityBinding(overlayLazy.value as LoadingOverlay, 5)
        val showOverlay = BoundAction(3, showBinding, activity)
        val hideBinding = ActivityBinding(overlayLazy.value as LoadingOverlay, 4)
        val hideOverlay = BoundAction(3, hideBinding, activity)
        val unlockBinding = ActivityBinding(receiver, 3)
        val unlock = BoundAction(3, unlockBinding, router)
        val release = BoundAction(unlock, noOp, 1)
        val fallbackResult = ShowResultCallback(4, showOverlay, release)
        val onClosed = BoundAction(hideOverlay, release, 1)
        val showFallback = ShowAdFunction(InstallNavigator.adRouter())
        val tryFallback = ScopeRunnable(showFallback, activity, fallbackResult, onClosed)
        val onShowed = ShowResultCallback(4, showOverlay, tryFallback)
        // onShowed shows the overlay through showOverlay, or else runs tryFallback. onClosed hides
        // it and then releases the lock.
        router.showAd(activity, onShowed, onClosed)
    }
}
