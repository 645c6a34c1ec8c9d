/*
 * Hands the view model's current server selection to its location provider. Only when that call
 * returns without throwing does it send a Refresh event on the selection channel.
 */
package servers.flow

import com.hq.vpn.presentation.servers.ServersViewModel
import app.vpn.VpnServer

class OnCloseCoroutine(private val model: ServersViewModel) {
    suspend fun run() {
        runCatching {
            with(model) {
                locationProvider.execute(
                    selectedServer?.let {
                        with(it) {
                            // The copy of selectedServer wraps way in a list that is empty when
                            // way is empty, so "" gives [] and "x" gives ["x"]; with no selection
                            // the provider gets null and false.
                            VpnServer(
                                id,
                                name,
                                ip,
                                countryCode,
                                city,
                                isPremium,
                                cpu,
                                ping,
                                listOf(way).filter { it.isNotEmpty() },
                                icon
                            )
                        }
                    },
                    selectedServer?.isAutoLocation ?: false
                )
            }
        }.onSuccess {
            // runCatching swallows a failure from execute, so no event is sent in that case.
            model.selectionChannel.send(ServersViewModel.ViewModelEvt.Refresh)
        }
    }
}
