/*
 * Starts the VPN automatically after boot or an app update, but only when the injected use case
 * reports auto-start enabled. onReceive runs that check first, then the action check, then loads
 * the stored profile. It assigns the profile to current, calls connect, and opens LaunchVPN for
 * the profile's UUID.
 */
package com.hq.vpn.broadcast

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.LaunchVPN
import javax.inject.Inject
import kc.IsOnBootUsedUseCase
import kotlinx.coroutines.runBlocking
import oc.BaseReceiver
import timber.log.Timber
import xe.VpnProfile
import ze.connect
import ze.current
import ze.profile

/**
 *@Description: vpn 自启动
 */
@AndroidEntryPoint
class OnBootCompletedReceiver : BaseReceiver() {

    @Inject
    lateinit var isOnBootUsedUseCase: IsOnBootUsedUseCase

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.e("OnBootCompletedReceiver")
        val action = intent.action
        // runBlocking blocks the receiver's thread until execute() returns, so the enabled check
        // finishes before onReceive does.
        val result = runBlocking {
            isOnBootUsedUseCase.execute()
        }
        Timber.e("OnBootCompletedReceiver $result")
        // When this is false, nothing is looked up or started for any action.
        if (!result) return
        Timber.e("OnBootCompletedReceiver $action")
        if (Intent.ACTION_BOOT_COMPLETED == action
            || Intent.ACTION_MY_PACKAGE_REPLACED == action
        ) {
            val
                    vpnProfile: VpnProfile? = profile(context)
            Timber.e("OnBootCompletedReceiver $vpnProfile")
            if (vpnProfile != null) {
                current = vpnProfile
                connect(context, vpnProfile, true, true)

                val startLW = Intent(Intent.ACTION_MAIN)
                startLW.setClass(context, LaunchVPN::class.java)
                startLW.putExtra("de.blinkt.openvpn.shortcutProfileUUID", vpnProfile.uuid)
                // A receiver's Context is not an Activity, so startActivity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                startLW.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startLW.putExtra("de.blinkt.openvpn.showNoLogWindow", true)
                context.startActivity(startLW)
                Timber.e("OnBootCompletedReceiver launchVPN")
            }
        }
    }
}
