package com.hq.vpn.presentation.vpn.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.monetization.LocalizerProvider
import com.hq.vpn.presentation.vpn.HiltVpnDialogFragment
import dagger.hilt.android.EntryPointAccessors
import localization.LocalizedStringProvider

/**
 * Base of the connection-time dialogs (time got, time remaining): the layout bound through
 * [getBindingInflater] while the view exists, and the app's strings.
 */
abstract class TimeDialogFragment<VB : ViewBinding>(private val layoutId: Int) : HiltVpnDialogFragment(layoutId) {

    /** The bound views while the view exists. */
    @JvmField
    var viewBinding: VB? = null

    /** The app's strings; set when the fragment is attached. */
    lateinit var localizer: LocalizedStringProvider

    abstract fun getBindingInflater(): Function1<View, VB>

    val binding: VB? get() = viewBinding

    /** The same strings as [localizer]. */
    fun getStrings(): LocalizedStringProvider = localizer

    /** Injects the screen's own fields; the strings come from the app. */
    protected abstract fun injectScreen(component: Any)

    override fun inject(component: Any) {
        localizer = EntryPointAccessors.fromApplication(requireContext().applicationContext, LocalizerProvider::class.java).localizer
        injectScreen(component)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        viewBinding = getBindingInflater().invoke(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /** The dialog closes only through its own buttons. */
    fun q0() {
        isCancelable = false
    }

    /** The dialog is drawn without a title bar. */
    fun p0() {
        setStyle(STYLE_NO_TITLE, theme)
    }
}
