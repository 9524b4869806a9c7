/*
 * Relays each frame's animated Int to StickySwitch.updateTrackColor for the held switch.
 */
package stickyswitch.animation

import android.animation.ValueAnimator
import io.ghyeok.stickyswitch.widget.StickySwitch

class SwitchBoxedIntUpdater(val sticky: StickySwitch) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator yields Int values, as ofInt and ofArgb do.
        StickySwitch.updateTrackColor(sticky, animation.animatedValue as Int)
    }
}
