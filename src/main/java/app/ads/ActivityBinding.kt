/*
 * Routes one untyped callback by id. Ids 2 and 3 remove the value from an InstallNavigator's
 * locks, ids 0 and 4 hide a LoadingOverlay on the given activity, and any other id shows it.
 */
package app.ads

import android.app.Activity
import app.adview.LoadingOverlay

class ActivityBinding(val owner: Any, val id: Int) : (Any?) -> Unit {

    fun dispatchActivity(activity: Activity) {
        when (id) {
            0, 4 -> (owner as LoadingOverlay).hide(activity)
            else -> (owner as LoadingOverlay).show(activity)
        }
    }

    fun dispatchValue(value: Any?) {
        val owner = owner as InstallNavigator
        (owner.locks as MutableSet<Any?>).remove(value)
    }

    override fun invoke(value: Any?) {
        if (id != 2 && id != 3) {
            dispatchActivity(value as Activity)
            return
        }
        dispatchValue(value)
    }
}
