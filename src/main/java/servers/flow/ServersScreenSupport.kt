package servers.flow

import com.hq.vpn.presentation.servers.ServersViewModel

/** The selected server under the name the list collector uses. */
val ServersViewModel.State.sel get() = selectedServer

/** The loading flag under the name the list collector uses. */
val ServersViewModel.State.ldg get() = loading

/** Redraws the rows so the selected mark follows [ServersAdapter.selectedServer]. */
fun ServersAdapter.refreshSelection() = notifyDataSetChanged()
