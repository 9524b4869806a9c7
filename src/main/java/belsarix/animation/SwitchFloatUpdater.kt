package belsarix.animation

import android.animation.ValueAnimator
import io.ghyeok.belsarix.widget.BelsaRix

class SwitchFloatUpdater(val sticky: BelsaRix) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each frame's value must be a Float; an int-valued animator makes this cast throw.
        BelsaRix.b(sticky, animation.animatedValue as Float)
    }
}
