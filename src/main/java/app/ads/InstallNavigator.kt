package app.ads

import android.app.Activity
import ads.fullscreen.FullScreenAdRouter

/**
 * The ad gate in front of the screens' actions. A full-screen ad is queued for the started
 * activity, and [locks] lets only one show at a time.
 */
object InstallNavigator {
    val locks: MutableSet<Any?> = LinkedHashSet()
    val adRouterLazy = lazy(ServiceFactory.factory3)
    val overlayLazy = lazy(ServiceFactory.factory2)
    val bannerLazy = lazy(ServiceFactory.factory1)
    private val fallbackRouterLazy = lazy(ServiceFactory.factory4)

    /** The router for the second attempt, when the first one showed nothing. */
    fun adRouter(): FullScreenAdRouter = fallbackRouterLazy.value as FullScreenAdRouter

    /**
     * Queues the ad and runs [action] on [activity] at once; the action does not wait for the ad.
     * [viewModel] is the calling screen's.
     */
    fun <A : Activity> navigate(activity: A, viewModel: BaseViewModel?, action: (A) -> Unit) {
        ListMutationAction(ListOwner.INSTANCE, OpenAdShowFunction(this) as (Any?) -> Unit, 0).invoke()
        action(activity)
    }
}
