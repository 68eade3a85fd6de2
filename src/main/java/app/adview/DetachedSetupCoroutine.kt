package app.adview

/**
 * Applies a banner result that arrived off the main thread, on the main dispatcher in a scope of its own, for a frame with
 * no lifecycle owner: the same work as [LifecycleSetupCoroutine], launched in another scope.
 */
class DetachedSetupCoroutine(d: kotlin.coroutines.Continuation<Any?>?, container: android.view.ViewGroup, visible: Boolean) :
    LifecycleSetupCoroutine(d, container, visible)
