package belsarix.animation

import android.animation.ValueAnimator
import io.ghyeok.belsarix.widget.BelsaRix

class SwitchIntUpdater(val sticky: BelsaRix) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must be built from int values, or this cast throws ClassCastException.
        BelsaRix.c(sticky, animation.animatedValue as Int)
    }
}
