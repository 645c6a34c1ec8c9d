/*
 * Shows the server list and turns taps and back presses into view model calls. The adapter is
 * built in onCreate; its click handler either refreshes the current selection or selects and
 * connects a new server. onViewCreated wires up the RecyclerView and collects the state, selection
 * and search flows. The search query is reported as found when a server is picked and as not found
 * when the user backs out.
 */
package com.hq.vpn.presentation.servers

import analytics2.AnalyticsTracker
import analytics2.AnalyticsTracker.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.fragment2.ScreenActionClickListener
import app.ui2.ResourceManager
import com.hq.vpn.R
import com.hq.vpn.databinding.ServersFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import localization.LocalizedStringProvider
import servers.flow.BaseHiltFragment
import servers.flow.ServersAdapter

@AndroidEntryPoint
class ServersFragment : BaseHiltFragment<ServersFragmentBinding>(
    R.layout.servers_fragment
) {

    val viewModel: ServersViewModel by viewModels()

    private var serversAdapter: ServersAdapter? = null
    /**
     * Set in onCreate, so reading adapter before then throws IllegalStateException from
     * checkNotNull.
     */
    internal val adapter: ServersAdapter
        get() = checkNotNull(serversAdapter)

    @Inject
    lateinit var l10N: LocalizedStringProvider

    @Inject
    lateinit var resourceManager: ResourceManager


    /**
     * Consumes back presses: a non-blank query is tracked as not found, then connect() runs in
     * place of the default back navigation.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val query = viewModel.state.value.searchText
            if (query.isNotBlank()) {
                AnalyticsTracker.instance.track(AnalyticsEvent.FunctionalEvent.SearchEvent.SearchNotFoundEvent(query))
            }
            viewModel.connect()
        }
    }

    override fun bindingInflater(): (View) -> ServersFragmentBinding = ServersFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        this.serversAdapter = ServersAdapter(l10N, resourceManager) { item ->
            val currentServer = viewModel.state.value.selectedServer
            // A tap matches the current server only when both id and isAutoLocation are equal. A
            // match just requests Refresh; any other item is assigned to selectedServer before
            // connect() is called.
            if (item.id == currentServer?.id && item.isAutoLocation == currentServer?.isAutoLocation)
                viewModel.selectionChannel.trySend(ServersViewModel.ViewModelEvt.Refresh)
            else {
                viewModel.selectedServer = item
                viewModel.connect()
            }
            // Tracked for every tap, refreshes included.
            AnalyticsTracker.instance.track(AnalyticsEvent.UiEvent.ServersListEvent.ServerConnectEvent(item.countryCode, item.city))
            val query = viewModel.state.value.searchText
            if (query.isNotBlank()) {
                AnalyticsTracker.instance.track(AnalyticsEvent.FunctionalEvent.SearchEvent.SearchFoundEvent(query, item.countryCode, item.city))
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            this.tvTitle.text = l10N.format("servers_virtual_locations")
            this.vgToolbar.titleText.text = l10N.format("servers_title")
            this.vgToolbar.backButton.setOnClickListener(ScreenActionClickListener(this@ServersFragment, 4))
            rvServers.adapter = adapter
            rvServers.layoutManager = LinearLayoutManager(rvServers.context)
            (rvServers.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Runs in the view lifecycle's scope, so all three collectors stop when the view is
        // destroyed, even if the fragment lives on.
        viewLifecycleOwner.lifecycleScope.observeAtLifecycle(viewModel.state) {collectServerList(it)}
        viewLifecycleOwner.lifecycleScope.observeAtLifecycle(viewModel.selectionFlow) {collectNavigation(it)}
        viewLifecycleOwner.lifecycleScope.observeAtLifecycle(viewModel.searchFlow) {collectCloseEvents(it)}
    }

    /** The view model under the name the flow collectors use. */
    internal val model: ServersViewModel get() = viewModel

}
