package com.hq.vpn.presentation.vpn.connected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hq.vpn.presentation.vpn.HiltVpnDialogFragment
import app.monetization.LocalizerProvider
import dagger.hilt.android.EntryPointAccessors
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vpnconnected.VpnConnectedClickAction
import app.ui.binding.VpnConnectedDialogFragmentBinding
import localization.LocalizedStringProvider
import vpn.connected.collectors.CloseEventCollector
import vpn.connected.collectors.ConnectionStateCollector
import vpn.connected.collectors.TimeLeftCollector

/**
 * Shown once the VPN has connected (the "server" argument): the server, the time left and, for
 * users without premium, a button to get more connection time.
 */
class VpnConnectedDialogFragment : HiltVpnDialogFragment() {

    /** Strings of the dialog: the app's localizer (the graph injects nothing else here). */
    lateinit var localizer: LocalizedStringProvider

    override fun inject(component: Any) {
        localizer = EntryPointAccessors.fromApplication(requireContext().applicationContext, LocalizerProvider::class.java).localizer
    }

    /** The bound views while the view exists. */
    @JvmField
    var binding: VpnConnectedDialogFragmentBinding? = null

    val viewModel: VpnConnectedViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VpnConnectedDialogFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnGetConnectTime.setOnClickListener {
            viewModel.viewModelScope.launch { VpnConnectedClickAction(viewModel, null).invoke(this) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            TimeLeftCollector(viewModel.viewState, this@VpnConnectedDialogFragment).collectTimeLeft()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ConnectionStateCollector(viewModel.connectionFlow, this@VpnConnectedDialogFragment).collectConnectionState()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CloseEventCollector(viewModel.closeFlow, this@VpnConnectedDialogFragment).collectEvents()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The click kind of the shared click listeners that runs this dialog's action. */
        const val DEFAULT_VALUE = 4
    }
}
