/*
 * Draws a horizontal pill-shaped progress bar: onSizeChanged builds a clip outline with rounded
 * ends, and onDraw fills it with the track paint, then a rectangle whose width is progress percent
 * of the view width. setProgress clamps to 0–100 and requests a redraw.
 */
package com.hq.vpn.presentation.vpn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;

public final class ConnectionProgressView extends View {
    public final Paint backgroundPaint;
    public final Path clipPath;
    public float progress;
    public final Paint progressPaint;

    public ConnectionProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#330149FC"));
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(Color.parseColor("#0149FC"));
        paint2.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._2sdp));
        paint2.setStyle(Paint.Style.FILL);
        this.progressPaint = paint2;
        this.clipPath = new Path();
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // Direction 1 is right-to-left; mirroring around the centre makes the fill grow from the
        // right edge.
        if (getLayoutDirection() == 1) {
            canvas.scale(-1.0f, 1.0f, canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f);
        }
        canvas.clipPath(this.clipPath);
        canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), this.backgroundPaint);
        // For progress 40 on a 300 px wide canvas, the fill ends at 0.4 × 300 = 120 px.
        canvas.drawRect(0.0f, 0.0f, (this.progress / 100.0f) * canvas.getWidth(), canvas.getHeight(), this.progressPaint);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The end radius is h/2: for w=300, h=40 the left arc spans x 0..40, the top edge runs to
        // x 280, the right arc spans 260..300 and the bottom edge returns to x 20.
        float f3 = h;
        float f4 = f3 / 2.0f;
        this.clipPath.reset();
        this.clipPath.moveTo(f3, f3);
        this.clipPath.addArc(0.0f, 0.0f, f3, f3, 90.0f, 180.0f);
        this.clipPath.lineTo(w - f4, 0.0f);
        this.clipPath.addArc(w - f3, 0.0f, w, f3, -90.0f, 180.0f);
        this.clipPath.lineTo(f4, f3);
        this.clipPath.close();
    }

    public final void setProgress(float f3) {
        Logger.verbose("Progress:+ " + f3);
        // Input 120 becomes 100 and -5 becomes 0.
        if (f3 < 0.0f) {
            f3 = 0.0f;
        } else if (f3 > 100.0f) {
            f3 = 100.0f;
        }
        this.progress = f3;
        invalidate();
    }
}
