/*
 * Builds the VPN profile for the last selected server by fetching its configuration from the
 * server IP, the user code and the server's way, then passing it to vpnFlow.setConfig with a
 * display label. Failures are logged, and some HTTP errors get extra handling before a disconnect
 * report is sent.
 */
package app.vpn.coroutines

import app.vpn.events.VpnProfile
import com.hq.vpn.model.ErrorType
import com.hq.vpn.presentation.vpn.VpnViewModel
import com.hq.vpn.presentation.vpn.VpnViewModel.Event
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

suspend fun VpnViewModel.buildProfile(): VpnProfile {
    Timber.tag("VPNViewModel").d("Build profile: start")
    // lastServer and the user code must be set before this is called, because the !! operators
    // throw otherwise.
    val server = lastServer.value!!
    val config = runCatching {
        analytics.getConfigurationsByIp(server.ip, userStateFlow.value.code!!, server.way)
    }.onFailure {
        if (it is HttpException && it.code() == 403) {
            // A 403 response resets the VPN state of this view model.
            resetVpn(this@buildProfile)
        }
        if (it is HttpException && it.code() == 400) {
            val body = it.response()?.errorBody()?.string()
            // The ConnectionsLimit event is sent only when the body parses and errors[0].reason
            // equals connections_limit; a parse failure just yields null.
            if (body != null && runCatching {
                    JSONObject(body).getJSONArray("errors").getJSONObject(0).getString("reason")
                }.getOrNull() == "connections_limit"
            ) eventChannel.send(Event.ErrorOccurred(ErrorType.ConnectionsLimit))
        }
        Timber.tag("VPNViewModel").e(it)
    }.getOrNull().also {
        Timber.tag("VPNViewModel").d("Configuration ${it != null}")
        // A null configuration, whatever the failure, triggers a CONFIGURATION disconnect report.
        it ?: sendDisconnectReport(ErrorType2.CONFIGURATION)
    }

    // The label reads "country, city (code)", for example "Germany, Berlin (DE)".
    return vpnFlow.setConfig(config!!, "${server.country}, ${server.city} (${server.countryCode})")
}
