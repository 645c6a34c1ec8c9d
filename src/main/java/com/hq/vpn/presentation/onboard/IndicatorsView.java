/*
 * Draws a row of page indicator dots: count dots in an inactive color, then one active dot at the
 * fractional position selected. For example, a selected value of 1.5 puts it halfway between the
 * second and third dots. The measured size comes from the dot size and spacing dimensions plus
 * padding. Changing count triggers a re-measure, while changing selected only triggers a redraw.
 * Right-to-left layouts mirror the whole row.
 */
package com.hq.vpn.presentation.onboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hq.vpn.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorsView extends View {
    /**
     * Dot diameter in pixels, taken from a dimension resource; it sets the radius, the pitch and
     * the measured height.
     */
    public final float dotSize;
    /**
     * Fractional index of the active dot, where 0 is the first dot; it is not clamped to the range
     * of count.
     */
    public float selected;
    public final float dotSpacing;

    public final Paint inactivePaint;
    /**
     * Stays 3 until setCount is called.
     */
    public int count = 3;

    public final Paint activePaint;

    public IndicatorsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        dotSize = context.getResources().getDimensionPixelOffset(R.dimen._5sdp);
        dotSpacing = context.getResources().getDimensionPixelOffset(R.dimen._8sdp);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges; the inactive color is
        // parsed from a fixed hex string.
        Paint inactiveDotPaint = new Paint(1);
        inactiveDotPaint.setColor(Color.parseColor("#E8E8EE"));
        inactiveDotPaint.setStyle(Paint.Style.FILL);
        inactivePaint = inactiveDotPaint;
        Paint activeDotPaint = new Paint(1);
        activeDotPaint.setColor(ContextCompat.getColor(context, R.color.blue));
        activeDotPaint.setStyle(Paint.Style.FILL);
        activePaint = activeDotPaint;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with dotSize 10, dotSpacing 16, count 3 and no padding, the width is 30 +
        // 32 = 62 pixels.
        float rawWidth = dotSize * count + dotSpacing * (count - 1) + this.getPaddingLeft() + this.getPaddingRight();
        // NaN can come only from NaN inputs; Math.round would silently turn it into 0, so it is
        // rejected instead.
        if (Float.isNaN(rawWidth)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int width = Math.round(rawWidth);
        float rawHeight = dotSize + this.getPaddingTop() + this.getPaddingBottom();
        if (Float.isNaN(rawHeight)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int height = Math.round(rawHeight);
        setMeasuredDimension(this.resolveDimension(width, widthMeasureSpec), this.resolveDimension(height, heightMeasureSpec));
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY, which takes the parent's size. Integer.MIN_VALUE is
     * AT_MOST, which caps the wanted size. UNSPECIFIED keeps the wanted size. For example, a
     * wanted 62 under AT_MOST 50 gives 50.
     */
    public final int resolveDimension(int size, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == 1073741824) {
            result = specSize;
        } else if (specMode == Integer.MIN_VALUE) {
            result = Math.min(size, specSize);
        } else {
            result = size;
        }

        return result;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        count = value;
        // The count changes the width, so a new layout pass is requested, not only a redraw.
        requestLayout();
    }

    public final float getSelected() {
        return selected;
    }

    public final void setSelected(float value) {
        selected = value;
        // Only the active dot's position changes, so a redraw is enough.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // save and restore limit the mirroring scale to this draw call.
        canvas.save();
        // Mirror the dots for right-to-left layouts
        if (getLayoutDirection() == 1) {
            // Scaling x by -1 about the view's centre reverses the dot order while keeping the row
            // inside the view.
            canvas.scale(-1.0F, 1.0F, this.getWidth() / 2.0F, this.getHeight() / 2.0F);
        }

        float cy = this.getHeight() / 2.0F;
        // The radius and x positions both follow dotSize.
        float radius = dotSize / 2.0F;

        for (int i = 0; i < count; ++i) {
            // Dot i is centred at radius + i * (spacing + size). With size 10 and spacing 16, the
            // centres are 5, 31 and 57.
            canvas.drawCircle(dotSize / 2 + (dotSpacing + dotSize) * i, cy, radius, inactivePaint);
        }

        // Drawn after the inactive dots so that it covers them. With the same sizes and selected
        // 0.5, its centre is at 5 + 26 * 0.5 = 18.
        canvas.drawCircle(
                dotSize / 2 + (dotSpacing + dotSize) * selected,
                cy, radius,
                activePaint
        );

        canvas.restore();
    }
}
