/*
 * Sends a Refresh event on the view model's selection channel, suspending until the channel
 * accepts it.
 */
package servers.flow

import com.hq.vpn.presentation.servers.ServersViewModel

class OnCloseEmitCoroutine(private val model: ServersViewModel) {
    suspend fun run() {
        model.selectionChannel.send(ServersViewModel.ViewModelEvt.Refresh)
    }
}
