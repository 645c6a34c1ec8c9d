package app.requirements

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui2.ScreenHelpers

/** A colour resource resolved against the binding's context. */
fun ViewBinding.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(root.context, colorRes)

/** Colours [part] of this text (and sets its click and font when given); no-op if absent. */
fun SpannableStringBuilder.highlightText(part: String, color: Int, click: ClickableSpan? = null, typeface: Typeface? = null) =
    ScreenHelpers.highlight(this, part, color, click, typeface, 0)
