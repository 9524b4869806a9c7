package belsarix.animation

import android.animation.ValueAnimator
import io.ghyeok.belsarix.widget.BelsaRix

class SwitchFloatCallbackUpdater(val sticky: BelsaRix): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value must be a Float, or this cast throws on every update.
        BelsaRix.f(sticky, animation.animatedValue as Float)
    }

}
