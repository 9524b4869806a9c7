package belsarix.animation

import android.animation.ValueAnimator
import io.ghyeok.belsarix.widget.BelsaRix

class SwitchBoxedFloatUpdater(val sticky: BelsaRix) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Works only with a float-valued animator; any other value type fails this cast.
        BelsaRix.d(sticky, animation.animatedValue as Float)
    }
}
