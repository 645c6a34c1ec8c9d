/*
 * Shows a connection error dialog whose texts depend on the "type" navigation argument.
 * onViewCreated maps the error type to a key prefix and reads the title and body under that
 * prefix, and the close button pops the dialog off the back stack.
 */
package com.hq.vpn.presentation.vpn.error

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.ui.binding.TelraVikDialogFragmentBinding
import com.hq.vpn.R
import com.hq.vpn.model.ErrorType
import telravik.BaseTelraVikDialogFragment
import telravik.FragmentArgumentsGetter
import telravik.TelraVikDialogFragmentArgs

/**
 * The connection error dialog: what went wrong (the "type" argument: a forced server switch, a
 * failed connection, or too many connections) and a button that closes it.
 */
class TelraVikDialogFragment : BaseTelraVikDialogFragment<TelraVikDialogFragmentBinding>(R.layout.telravik_dialog_fragment) {

    /**
     * The arguments are parsed from the fragment's argument bundle on first access, which happens
     * in onViewCreated.
     */
    @Suppress("UNCHECKED_CAST")
    private val args: TelraVikDialogFragmentArgs by NavArgsLazy(
        TelraVikDialogFragmentArgs::class,
        FragmentArgumentsGetter(this) as () -> Bundle,
    )

    override fun getBindingInflater(): (View) -> TelraVikDialogFragmentBinding = TelraVikDialogFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when is used as a value with no else branch, so every ErrorType case must map to a
        // key here. For example, CantConnect reads "error_cant_connect_title" and
        // "error_cant_connect_text".
        val key = when (args.type) {
            ErrorType.ForceSwitchServer -> "error_force_switch_server"
            ErrorType.CantConnect -> "error_cant_connect"
            ErrorType.ConnectionsLimit -> "error_connections_limit"
        }
        binding.tvTitle.text = localizer["${key}_title"]
        binding.tvText.text = localizer["${key}_text"]
        binding.btnClose.text = localizer["close"]
        // popBackStack removes this dialog's destination, which closes it.
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }
    }
}
