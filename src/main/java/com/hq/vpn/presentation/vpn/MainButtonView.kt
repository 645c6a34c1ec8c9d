/*
 * Draws a round power button: a faint outer ring, an optional spinning gradient arc, a pressed or
 * unpressed background image, and a power icon tinted by connection state. Callers set state,
 * locked and animated, and each setter invalidates so the next onDraw shows the change; animated
 * also starts or cancels the endless animator whose value rotates the arc. Touches pass through a
 * GestureDetector that turns a single tap into a click, while onTouchEvent tracks the pressed
 * image and ignores all touches while locked. onSizeChanged rebuilds the arc's sweep gradient
 * around the new center.
 */
package com.hq.vpn.presentation.vpn

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GestureDetectorCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.hq.vpn.R

class MainButtonView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0), GestureDetector.OnGestureListener {

    enum class ButtonState {
        Activated,
        Deactivated,
        Activating,
        Deactivating
    }

    /**
     * Affects only the power icon's tint in onDraw: Activated and Activating both map to the dark
     * green, Deactivated and Deactivating to red.
     */
    var state: ButtonState = ButtonState.Deactivated
        set(value) {
            field = value
            invalidate()
        }

    /**
     * While true, onTouchEvent returns false at once, so there is no pressed image and no click,
     * but drawing is unchanged.
     */
    var locked = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The setter starts spinAnimator only if it is not already started, so setting true twice does
     * not restart the spin from 0; setting false cancels it, and onDraw then skips the arc.
     */
    var animated = false
        set(value) {
            field = value

            if (value) {
                if (!spinAnimator.isStarted) {
                    spinAnimator.start()
                }
            } else {
                spinAnimator.cancel()
            }

            invalidate()
        }

    /** The same as [locked], under the name the screen's collectors use. */
    @set:JvmName("setIsLocked")
    var isLocked: Boolean
        get() = locked
        set(value) {
            locked = value
        }

    /** The same as [animated], under the name the screen's collectors use. */
    @set:JvmName("setIsAnimated")
    var isAnimated: Boolean
        get() = animated
        set(value) {
            animated = value
        }

    /**
     * Picks activeDrawable or inactiveDrawable in onDraw; only setPressedButton changes it.
     */
    private var pressed = false

    private val inactiveDrawable = ContextCompat.getDrawable(context, R.mipmap.button_inactive)!!
    private val activeDrawable = ContextCompat.getDrawable(context, R.mipmap.button_active)!!

    @ColorInt
    private val deactivatedColor: Int
    @ColorInt
    private val activatedColor: Int
    @ColorInt
    private val activatingColor: Int
    @ColorInt
    private val deactivatingColor: Int

    private val powerIcon = VectorDrawableCompat.create(context.resources, R.drawable.ic_power_indicator, null)!!

    private val ringPaint: Paint
    private val progressPaint: Paint

    /**
     * Runs from 0 to 360 degrees every 1500 ms, forever and at a steady rate; each update
     * invalidates, and onDraw rotates the arc by the current value.
     */
    private val spinAnimator: ValueAnimator

    init {
        deactivatedColor = ContextCompat.getColor(context, R.color.red)
        activatedColor = ContextCompat.getColor(context, R.color.green_dark)
        activatingColor = ContextCompat.getColor(context, R.color.green_dark)
        deactivatingColor = ContextCompat.getColor(context, R.color.red)

        ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen._1sdp).toFloat()
            color = Color.argb(127, 191, 209, 223)
            style = Paint.Style.STROKE
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen._2sdp).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        spinAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { invalidate() }
        }
    }

    private val gestureDetector = GestureDetectorCompat(context, this)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means the view does not take the gesture, so it gets none
        // of that gesture's later events.
        if (locked) return false

        // Every event goes to the detector first, so it can report onSingleTapUp even when the
        // code below returns early.
        gestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> setPressedButton(true)
            MotionEvent.ACTION_UP -> setPressedButton(false)
            MotionEvent.ACTION_CANCEL -> setPressedButton(false)
            // A finger dragged outside the view's bounds clears the pressed image, and the event
            // is not passed to super.
            MotionEvent.ACTION_MOVE -> if ((event.x < 0 || event.x > width || event.y < 0 || event.y > height)) {
                setPressedButton(false)
                return false
            }
        }

        return super.onTouchEvent(event)
    }

    private fun setPressedButton(pressed: Boolean) {
        this.pressed = pressed
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow cancels the spin, so it is restarted here if animated is still
        // true.
        if (animated && !spinAnimator.isStarted) {
            spinAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        spinAnimator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Must return true, or the detector stops tracking the gesture and never reports
     * onSingleTapUp.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onDraw(canvas: Canvas) {
        val canvasWidthHalf = width / 2
        val canvasHeightHalf = height / 2

        // The radius is 95% of half the width, so width 200 gives 95 and leaves a margin for the
        // stroke; height is not used, so a non-square view gets a circle sized by width.
        val radius = 0.95f * width / 2
        canvas.drawCircle(canvasWidthHalf.toFloat(), canvasHeightHalf.toFloat(), radius, ringPaint)

        if (animated) {
            // save and restore keep the rotation from affecting the background and icon drawn
            // after the arc. The arc starts at 30° and spans 270°, so the 90° gap seems to spin.
            canvas.save()
            val spinStartAngle = spinAnimator.animatedValue as Float
            canvas.rotate(
                spinStartAngle,
                canvasWidthHalf.toFloat(),
                canvasHeightHalf.toFloat()
            )
            canvas.drawArc(
                canvasWidthHalf - radius,
                canvasHeightHalf - radius,
                canvasWidthHalf + radius,
                canvasHeightHalf + radius,
                30f,
                270f,
                false,
                progressPaint
            )
            canvas.restore()
        }

        // Bounds are reset on every draw, so the image always fills the current view size.
        val drawable = if (pressed) {
            activeDrawable.apply {
                bounds = Rect(0, 0, width, height)
            }
        } else {
            inactiveDrawable.apply {
                bounds = Rect(0, 0, width, height)
            }
        }
        drawable.draw(canvas)

        // r is a quarter of the width: width 200 gives r = 50, so the icon is a 100×100 square
        // centered in the view.
        val r = (width / 2) / 2
        powerIcon.bounds = Rect(
            canvasWidthHalf - r,
            canvasHeightHalf - r,
            canvasWidthHalf + r,
            canvasHeightHalf + r
        )
        @ColorInt val powerIconColor = when (state) {
            ButtonState.Activated -> activatedColor
            ButtonState.Deactivated -> deactivatedColor
            ButtonState.Activating -> activatingColor
            ButtonState.Deactivating -> deactivatingColor
        }
        // The tint is set again on each draw from the current state before the icon is painted.
        DrawableCompat.wrap(powerIcon).apply {
            setTint(powerIconColor)
            draw(canvas)
        }
    }

    /**
     * onFling and onScroll only report the event as handled and do nothing with it.
     */
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = true

    override fun onLongPress(e: MotionEvent) {
        // NA
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = true

    override fun onShowPress(e: MotionEvent) {
        // NA
    }

    /**
     * A single tap becomes a normal click, reaching any OnClickListener. A clickable view already
     * gets that click from the base view's touch handling.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!isClickable) performClick()
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient's center depends on the view size, so it is rebuilt here; the colors sweep
        // from grey to blue once around that center.
        val cx = w / 2
        val cy = h / 2
        val colors = intArrayOf(
            Color.parseColor("#CED3DA"),
            Color.parseColor("#0149FC")
        )
        val shader = SweepGradient(cx.toFloat(), cy.toFloat(), colors, null)
        progressPaint.shader = shader
    }
}
