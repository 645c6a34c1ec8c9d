/*
 * Watches the VPN connection from construction onward. init logs a marker, starts a countdown
 * timer whose callbacks are empty, and launches a coroutine in the supplied scope that collects
 * vpnController's connection state. Every CONNECTED emission cancels one fixed notification
 * through NotificationManager.
 */
package app.vpn2

import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer
import app.task.SyncTask as OvpnConfigProvider
import app.log.Logger
import app.model.EmptyBooleanHolder
import app.vpn.events.EventState
import manager.SessionManager as UpdateVpnServersUseCase
import app.versions.ComponentState
import localization.LocalizedStringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VpnWatcher(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    componentState: ComponentState,
    private val vpnController: VpnConnection,
    ovpnConfigFileProvider: OvpnConfigProvider,
    selectedServerGateway: EmptyBooleanHolder,
    updateVpnServersUseCase: UpdateVpnServersUseCase,
    private val l10N: LocalizedStringProvider,
) {
    init {
        Logger.e("VPN INIT WATCHER")

        // Practically never finishes; the ticks do nothing.
        object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {}
        }.start()

        // The collection runs until coroutineScope is cancelled, so the watcher lasts as long as
        // that scope.
        coroutineScope.launch {
            vpnController.connectionState.collect {
                // Each CONNECTED value triggers a cancel; cancelling a notification that is not
                // shown does nothing.
                if (it == EventState.CONNECTED) {
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .cancel(371226172)
                }
            }
        }
    }
}
