package app.ads

import android.app.Activity
import ads.fullscreen.FullScreenAdRouter
import ua.q_2

/**
 * Adapts the untyped three-argument q_2 call to showAd. Arguments of the wrong type fail with
 * ClassCastException.
 */
class ShowAdFunction(val receiver: FullScreenAdRouter) : q_2 {

    override fun a(activityValue: Any?, onResult: Any?, onDone: Any?): Any {
        val activity = activityValue as Activity
        val resultCallback = onResult as (Any?) -> Any?
        val doneCallback = onDone as () -> Any?
        receiver.showAd(activity, resultCallback, doneCallback)
        return Unit
    }
}
