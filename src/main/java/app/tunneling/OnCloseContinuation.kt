package app.tunneling

import com.hq.vpn.presentation.tunneling.TunnelingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class OnCloseContinuation(
    private val model: TunnelingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the back press and toolbar back launch: the continuation is unused. */
    constructor(model: TunnelingViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // Mode 2 is the custom mode that tunnels only the selected apps
        val enable = model.state.value.tunnelingMode == 2
        // A failure is reported and swallowed, so the app list is still saved and Close still
        // sent.
        runCatching {
            model.settings.session.setExceptionBasedTunneling(
                enable
            )
        }.onFailure { model.errorHandler.handle(it) }
        // The selection is saved even when custom mode is off.
        val appsToTunnel =
            model.allApps.filter { it.isSelected }.map { it.packageName }
        runCatching {
            model.vpnManager.session.setSelectedTunnelingApps(
                appsToTunnel
            )
        }.onFailure { model.errorHandler.handle(it) }
        model.eventChannel.send(TunnelingViewModel.Event.Close)
    }
}
