package animation

import android.content.Context
import android.view.View

/**
 * A view redrawn from two animated values, set by [ViewAnimatorUpdateListener].
 */
open class AnimatedView(context: Context) : View(context) {
    var primaryValue = 0f
    var secondaryValue = 0f
}
