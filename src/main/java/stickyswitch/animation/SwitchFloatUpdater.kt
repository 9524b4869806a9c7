/*
 * Relays each frame's animated Float to StickySwitch.updateBallPosition for the held switch.
 */
package stickyswitch.animation

import android.animation.ValueAnimator
import io.ghyeok.stickyswitch.widget.StickySwitch

class SwitchFloatUpdater(val sticky: StickySwitch) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator yields Float values.
        StickySwitch.updateBallPosition(sticky, animation.animatedValue as Float)
    }
}
