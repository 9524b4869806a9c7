/*
 * Relays each frame's animated Int to StickySwitch.updateBallColor for the held switch.
 */
package stickyswitch.animation

import android.animation.ValueAnimator
import io.ghyeok.stickyswitch.widget.StickySwitch

class SwitchIntUpdater(val sticky: StickySwitch) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator yields Int values, as ofArgb does.
        StickySwitch.updateBallColor(sticky, animation.animatedValue as Int)
    }
}
