package animation

import android.animation.ValueAnimator

/**
 * Forwards animated float values to an [AnimatedView] and redraws it.
 */
class ViewAnimatorUpdateListener(
    private val view: AnimatedView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        /**
         * Applies the animated value to the property this listener is configured for.
         */
        when (mode) {
            // Mode 0 drives primaryValue; any other mode drives secondaryValue.
            0 -> {
                // animatedValue must be a Float, or this cast throws.
                view.primaryValue = animation.animatedValue as Float
                // The redraw is queued for the next animation frame, not done at once.
                view.postInvalidateOnAnimation()
            }
            else -> {
                view.secondaryValue = animation.animatedValue as Float
                view.postInvalidateOnAnimation()
            }
        }
    }
}
