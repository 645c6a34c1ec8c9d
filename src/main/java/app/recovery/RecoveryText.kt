package app.recovery

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The localized HTML text as styled text. */
internal fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
