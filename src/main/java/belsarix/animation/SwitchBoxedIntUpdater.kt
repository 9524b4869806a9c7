package belsarix.animation

import android.animation.ValueAnimator
import io.ghyeok.belsarix.widget.BelsaRix

class SwitchBoxedIntUpdater(val sticky: BelsaRix) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs an int-valued animator; a Float here throws ClassCastException on the first frame.
        BelsaRix.e(sticky, animation.animatedValue as Int)
    }
}
