// Stand-in for the StickySwitch library, which no registry serves: the theme switch, with the members the settings screen and the updaters in stickyswitch.animation call.
package io.ghyeok.stickyswitch.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import stickyswitch.animation.SwitchBoxedFloatUpdater
import stickyswitch.animation.SwitchBoxedIntUpdater
import stickyswitch.animation.SwitchFloatCallbackUpdater
import stickyswitch.animation.SwitchFloatUpdater
import stickyswitch.animation.SwitchIntUpdater
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R

/**
 * Two-sided switch that draws itself: a track, a ball on the chosen side and the two side labels
 * given in the layout (leftText, rightText). A tap moves the ball to the other side with an
 * animation whose values reach the drawn properties through the five updaters of
 * stickyswitch.animation; when it ends, the listener is told the new side.
 */
class StickySwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class Direction { LEFT, RIGHT }

    /** Told the side that a tap has moved the ball to. */
    interface OnSelectedChangeListener {
        fun onSelectedChange(direction: Direction)
    }

    private val leftText: String
    private val rightText: String
    private var direction = Direction.LEFT
    private var listener: OnSelectedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    // The drawn properties, one for each updater.
    private var ballPosition = 0f
    private var ballColor = ballColorOf(Direction.LEFT)
    private var ballStretch = 1f
    private var trackColor = trackColorOf(Direction.LEFT)
    private var labelAlpha = 1f

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.StickySwitch)
        leftText = values.getString(R.styleable.StickySwitch_leftText) ?: ""
        rightText = values.getString(R.styleable.StickySwitch_rightText) ?: ""
        values.recycle()
        isClickable = true
    }

    /** Puts the ball on a side without telling the listener. */
    fun setDirection(direction: Direction) {
        this.direction = direction
        ballPosition = if (direction == Direction.RIGHT) 1f else 0f
        ballColor = ballColorOf(direction)
        trackColor = trackColorOf(direction)
        invalidate()
    }

    fun setTypeFace(typeface: Typeface) {
        textPaint.typeface = typeface
        invalidate()
    }

    fun setOnSelectedChangeListener(listener: OnSelectedChangeListener) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        super.performClick()
        val target = if (direction == Direction.LEFT) Direction.RIGHT else Direction.LEFT
        direction = target
        val animation = AnimatorSet()
        animation.playTogether(
            ValueAnimator.ofFloat(ballPosition, if (target == Direction.RIGHT) 1f else 0f)
                .apply { addUpdateListener(SwitchFloatUpdater(this@StickySwitch)) },
            ValueAnimator.ofObject(ArgbEvaluator(), ballColor, ballColorOf(target))
                .apply { addUpdateListener(SwitchIntUpdater(this@StickySwitch)) },
            ValueAnimator.ofFloat(1f, 1.3f, 1f).apply { addUpdateListener(SwitchBoxedFloatUpdater(this@StickySwitch)) },
            ValueAnimator.ofArgb(trackColor, trackColorOf(target))
                .apply { addUpdateListener(SwitchBoxedIntUpdater(this@StickySwitch)) },
            ValueAnimator.ofFloat(1f, 0.4f, 1f).apply { addUpdateListener(SwitchFloatCallbackUpdater(this@StickySwitch)) })
        animation.duration = 250
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                listener?.onSelectedChange(target)
            }
        })
        animation.start()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = trackColor
        canvas.drawRoundRect(0f, 0f, w, h, h / 2, h / 2, paint)
        // The ball covers half the track and stretches while it moves.
        val centre = w / 4 + ballPosition * w / 2
        val half = w / 4 * ballStretch
        paint.color = ballColor
        canvas.drawRoundRect(centre - half, 0f, centre + half, h, h / 2, h / 2, paint)
        textPaint.textSize = h / 3
        textPaint.alpha = (labelAlpha * 255).toInt()
        val baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(leftText, w / 4, baseline, textPaint)
        canvas.drawText(rightText, w * 3 / 4, baseline, textPaint)
    }

    companion object {
        private fun ballColorOf(direction: Direction) =
            if (direction == Direction.LEFT) 0xFF00838F.toInt() else 0xFFE65100.toInt()

        private fun trackColorOf(direction: Direction) =
            if (direction == Direction.LEFT) 0xFF263238.toInt() else 0xFF3E2723.toInt()

        @JvmStatic
        fun updateBallPosition(sticky: StickySwitch, position: Float) {
            sticky.ballPosition = position
            sticky.invalidate()
        }

        @JvmStatic
        fun updateBallColor(sticky: StickySwitch, color: Int) {
            sticky.ballColor = color
            sticky.invalidate()
        }

        @JvmStatic
        fun updateBallStretch(sticky: StickySwitch, stretch: Float) {
            sticky.ballStretch = stretch
            sticky.invalidate()
        }

        @JvmStatic
        fun updateTrackColor(sticky: StickySwitch, color: Int) {
            sticky.trackColor = color
            sticky.invalidate()
        }

        @JvmStatic
        fun updateLabelAlpha(sticky: StickySwitch, alpha: Float) {
            sticky.labelAlpha = alpha
            sticky.invalidate()
        }
    }
}
