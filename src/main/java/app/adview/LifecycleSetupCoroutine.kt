package app.adview

import android.view.ViewGroup
import app.ads.InstallNavigator
import app.ads.SetupFunction
import coroutines.SuspendLambda
import kotlin.coroutines.Continuation
import util.CoroutineUtils

/**
 * Applies a banner result that arrived off the main thread, on the main dispatcher within the view's lifecycle scope.
 */
open class LifecycleSetupCoroutine(d: Continuation<Any?>?, val container: ViewGroup, val visible: Boolean) :
    SuspendLambda(2, d), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        LifecycleSetupCoroutine(completion, container, visible)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as LifecycleSetupCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtils.throwOnFailure(result)
        // Now on the main thread, SetupFunction takes its direct branch
        SetupFunction(InstallNavigator.bannerLazy.value as BannerContainer).invoke(container, visible)
        return Unit
    }
}
