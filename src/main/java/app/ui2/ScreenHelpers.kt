package app.ui2

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The app's small UI and view-model helpers that screens call under this name.
 */
object ScreenHelpers {

    /** Text of the localized html string, tags turned into spans. */
    @JvmStatic
    fun html(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** A colour resource resolved against the binding root's context. */
    @JvmStatic
    fun colorOf(binding: ViewBinding, colorRes: Int): Int = ContextCompat.getColor(binding.root.context, colorRes)

    /** The inflater for item views of this parent. */
    @JvmStatic
    fun inflaterFor(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    /** Launches the block in the view model's scope. */
    @JvmStatic
    fun launchIn(viewModel: ViewModel, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(context, block = block)

    /**
     * Colours the first occurrence of [part] inside [text]; a clickable span and a typeface, when
     * given, cover the same range. [mask] marks the arguments left out (nulls here) and is not
     * read otherwise. Text without [part] is left as it is.
     */
    @JvmStatic
    fun highlight(text: Spannable, part: String, color: Int, click: ClickableSpan?, typeface: Typeface?, mask: Int) {
        val start = text.indexOf(part)
        if (part.isEmpty() || start < 0) return
        val end = start + part.length
        text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        if (click != null) text.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        if (typeface != null) text.setSpan(FontSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}
