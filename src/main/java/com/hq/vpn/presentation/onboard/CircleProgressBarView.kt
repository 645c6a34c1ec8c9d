/*
 * Draws a round progress indicator: a filled blue disc with an arrow icon at its centre, a grey
 * track ring at the view's edge, and a blue arc over the track sweeping clockwise from the top by
 * the fraction progress. Callers use animateProgress, which either jumps to the value or tweens to
 * it over 200 ms; both paths end in setProgress, which stores the value and invalidates so onDraw
 * repaints. In right-to-left layouts the icon is mirrored and the arc sweeps the other way. All
 * radii derive from the width alone.
 */
package com.hq.vpn.presentation.onboard

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.hq.vpn.R

class CircleProgressBarView : View {
    private val strokeWidth = resources.getDimensionPixelOffset(R.dimen._2sdp).toFloat()
    private val ringScale = 0.65f
    private val iconScale = 0.45f
    /**
     * Can be null; onDraw then skips the icon.
     */
    private val icon = VectorDrawableCompat.create(resources, R.drawable.ic_dashed_arrow, null)
    private var progress = 0f
    private var progressAnimator: ValueAnimator? = null
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.blue)
        style = Paint.Style.FILL
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E8E8EE")
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBarView.strokeWidth
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.blue)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircleProgressBarView.strokeWidth
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // The disc's diameter is 65% of the width: width 200 gives radius 65, and the icon box
        // spans 45% of that radius either side of the centre, about ±29.
        val ringRadius = width * ringScale / 2f

        canvas.drawCircle(centerX, centerY, ringRadius, fillPaint)

        icon?.let { drawable ->
            val iconRadius = ringRadius * iconScale
            canvas.save()
            // Mirror the arrow for right-to-left layouts
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Flips about the canvas centre; the save and restore around it confine the flip
                // to the icon.
                canvas.scale(-1f, 1f, canvas.width / 2f, canvas.height / 2f)
            }
            drawable.setBounds(
                (centerX - iconRadius).toInt(),
                (centerY - iconRadius).toInt(),
                (centerX + iconRadius).toInt(),
                (centerY + iconRadius).toInt(),
            )
            drawable.draw(canvas)
            canvas.restore()
        }

        // Half the stroke is inset so the ring's outer edge meets the view's edge: width 200 and
        // stroke 4 give radius 98.
        val radius = (width - strokeWidth * 1f) / 2f
        canvas.drawCircle(centerX, centerY, radius, trackPaint)

        val direction = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1
        // Starting at -90° puts the arc's origin at the top; progress 0.25 sweeps 90° clockwise,
        // or -90° in RTL, and progress 1 closes the circle.
        canvas.drawArc(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            -90f,
            360f * progress * direction,
            false,
            progressPaint,
        )
    }

    private fun setProgress(value: Float) {
        // An equal value skips the redraw.
        if (progress == value) return
        progress = value
        invalidate()
    }

    public fun animateProgress(value: Float, animate: Boolean) {
        // Any running tween is stopped first so two animators never fight; the new one starts from
        // the current, possibly mid-tween, progress.
        progressAnimator?.cancel()
        if (animate) {
            progressAnimator = ValueAnimator.ofFloat(progress, value).apply {
                duration = 200
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Float
                    setProgress(animatedValue)
                }
                start()
            }
        } else {
            setProgress(value)
        }
    }
}
