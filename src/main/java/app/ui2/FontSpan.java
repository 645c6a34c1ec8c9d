/*
 * Applies one Typeface to a span of text both when it is drawn and when it is measured, so layout
 * sizes match the rendered font.
 */
package app.ui2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class FontSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public FontSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Drawing does nothing on a null paint, while measuring below rejects null.
        if (textPaint != null) {
            textPaint.setTypeface(this.typeface);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setTypeface(this.typeface);
    }
}
