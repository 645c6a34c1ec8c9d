/*
 * Fetches license data from VpnApi and turns each key response into LicenseInfo through
 * toConnectionConfig.
 */
package app.data

import app.network.VpnApi
import app.network.model.OwnerRequest
import app.network.toConnectionConfig
import app.vpn.LicenseInfo
import session.CodeSource

class CodeRepositoryImpl(
    private val vpnApi: VpnApi,
) : CodeSource {

    /**
     * A null response body throws NullPointerException here, as in getCodeInfo.
     */
    override suspend fun getActiveCode(): LicenseInfo =
        vpnApi.listOwnActiveKeys().body!!.toConnectionConfig()

    override suspend fun getCodeInfo(code: String): LicenseInfo =
        vpnApi.retrieveKey(code).body!!.toConnectionConfig()

    /**
     * Returns true only when the body's "sended" entry equals true; a null body or missing entry
     * gives false.
     */
    override suspend fun remindCode(code: String): Boolean =
        vpnApi.remindKeys(OwnerRequest(code)).body?.get("sended") == true
}
