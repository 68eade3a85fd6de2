package app.ads

import android.app.Activity
import ads.fullscreen.FullScreenAdRouter

/**
 * Adapts the untyped three-argument call to showAd. Arguments of the wrong type fail with
 * ClassCastException.
 */
class ShowAdFunction(val receiver: FullScreenAdRouter) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(activityValue: Any?, onResult: Any?, onDone: Any?): Any {
        val activity = activityValue as Activity
        val resultCallback = onResult as (Any?) -> Any?
        val doneCallback = onDone as () -> Any?
        receiver.showAd(activity, resultCallback, doneCallback)
        return Unit
    }
}
