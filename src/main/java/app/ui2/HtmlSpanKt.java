/*
 * Turns an HTML string into styled text whose bold runs use a given typeface. It parses with
 * HtmlCompat in compact mode and copies only the plain characters into a new builder. It then
 * re-applies each bold span at its original offsets and drops every other span, such as links or
 * italics.
 */
package app.ui2;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlSpanKt {
    public static final Spannable fromHtmlWithTypeface(String html, Typeface typeface) {
        Intrinsics.checkNotNullParameter(html, "<this>");
        Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)");
        // Building from toString() keeps the exact characters, so the start and end offsets read
        // from the parsed text stay valid in the new builder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned.toString());
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spanned.getSpans(0, span\u2026.length, Any::class.java)");
        // Only bold spans are carried over, rendered with the given typeface where supported
        for (Object obj : spans) {
            int spanStart = spanned.getSpanStart(obj);
            int spanEnd = spanned.getSpanEnd(obj);
            if ((obj instanceof StyleSpan) && ((StyleSpan) obj).getStyle() == 1) {
                // TypefaceSpan(Typeface) needs API 28, so older devices fall back to a plain bold
                // style and ignore the given typeface.
                spannableStringBuilder.setSpan(Build.VERSION.SDK_INT >= 28 ? new TypefaceSpan(typeface) : new StyleSpan(1), spanStart, spanEnd, 33);
            }
        }
        return spannableStringBuilder;
    }
}
