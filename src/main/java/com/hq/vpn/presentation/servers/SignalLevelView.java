/*
 * Draws a signal meter of four rounded bars that grow taller from left to right. The lower bars
 * are green according to level, and the rest are white. setLevel clamps the value to the range 0
 * to 1 and invalidates the view, so the next onDraw repaints using it. The gap between bars comes
 * from a dimension resource.
 */
package com.hq.vpn.presentation.servers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hq.vpn.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SignalLevelView extends View {
    public final Paint activePaint;
    public final int barCount;
    public final float cornerRadius;
    public float level;
    public final Paint inactivePaint;
    public final float spacing;

    public SignalLevelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.spacing = context.getResources().getDimensionPixelOffset(R.dimen._2sdp);
        this.cornerRadius = 2.0f;
        this.barCount = 4;
        // The default level of 0.5 lights two of the four bars until setLevel is called.
        this.level = 0.5f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white for unlit bars.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        this.inactivePaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(ContextCompat.getColor(context, R.color.green));
        paint2.setStyle(Paint.Style.FILL);
        this.activePaint = paint2;
    }

    public final float getLevel() {
        return this.level;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int height = getHeight();
        int count = this.barCount;
        // This is integer division: a view 50 px high gives a step of 12, so the tallest bar is 48
        // px and 2 px at the top stay empty.
        int barStep = height / count;
        // The width left after the three gaps is split evenly; for example, 100 px wide with 4 px
        // spacing gives (100 - 12) / 4 = 22 px per bar.
        float barWidth = (getWidth() - (this.spacing * (count - 1))) / count;
        // Each bar is one step taller than the previous; bars up to the current level use the active paint.
        for (int index = 0; index < count; index++) {
            float bottom = getHeight();
            // A bar is lit when its index is below ceil(level * 4): level 0.3 gives ceil(1.2) = 2,
            // so bars 0 and 1 are green; level 0 lights none and level 1 lights all four.
            canvas.drawRoundRect(this.spacing * index + barWidth * index, bottom - (index + 1) * barStep, this.spacing * index + barWidth * index + barWidth, bottom, this.cornerRadius, this.cornerRadius, index < ((float) Math.ceil(this.level * this.barCount)) ? this.activePaint : this.inactivePaint);
        }
    }

    public final void setLevel(float level) {
        // Clamping keeps the lit-bar count between 0 and 4 even for out-of-range input.
        this.level = Math.min(Math.max(level, 0.0f), 1.0f);
        invalidate();
    }
}
