/*
 * Forwards span highlighting and colour lookup to ScreenHelpers unchanged, so callers in this
 * package reach those helpers under these names; it holds no state.
 */
package com.google.android.play.core.assetpacks;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ClickableSpan;

import androidx.viewbinding.ViewBinding;

import app.ui2.ScreenHelpers;

/**
 * The span helpers of {@link ScreenHelpers} under the names the reminders screen uses.
 */
public final class SpanHelper {
    /**
     * Private so the class is never instantiated; it only carries static forwards.
     */
    private SpanHelper() {
    }

    public static void highlight(Spannable text, String part, int color, ClickableSpan click, Typeface typeface, int mask) {
        ScreenHelpers.highlight(text, part, color, click, typeface, mask);
    }

    public static int colorOf(ViewBinding binding, int colorRes) {
        return ScreenHelpers.colorOf(binding, colorRes);
    }
}
