package com.google.android.play.core.assetpacks;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ClickableSpan;

import androidx.viewbinding.ViewBinding;

/**
 * The span helpers of {@link h0_2} under the names the reminders screen uses.
 */
public final class SpanHelper {
    private SpanHelper() {
    }

    public static void highlight(Spannable text, String part, int color, ClickableSpan click, Typeface typeface, int mask) {
        h0_2.f(text, part, color, click, typeface, mask);
    }

    public static int colorOf(ViewBinding binding, int colorRes) {
        return h0_2.c(binding, colorRes);
    }
}
