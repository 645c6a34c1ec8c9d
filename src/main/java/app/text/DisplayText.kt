package app.text

import androidx.core.text.HtmlCompat

/** Help centre HTML (an article body) as displayable styled text. */
fun String.toDisplayText(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
