/*
 * Reports an app install with its referral data to a backend once per installation, tracked by a
 * preferences flag. execute reads the flag, then gathers the referrer string and advertising id,
 * with any failure turned into null. It builds a URL from the referrer link, a label from
 * userRepository and the id, sends the request and then sets the flag.
 */
package app.referrer2

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.appupdate.h_2

import app.data.RepositoryDependencies
import app.network.VpnApi
import app.network.request.ReferralInstallRequest

import common.DeviceIdProvider

import session.CountdownTimer

class ProcessReferrerUseCase(
    val prefsHolder: RepositoryDependencies,
    val apiHolder: h_2,
    val userRepository: CountdownTimer,
    val referrerFetcher: DeviceIdProvider
    ) {
        // Reports the install referrer once; later calls return false.
        suspend fun execute(): Boolean {
            if (prefsHolder.userConfig.preferences.getBoolean("install_is_completed", false)) return false

            val referrer = runCatching {
                prefsHolder.installReferrerService.getUrlNew()
            }.getOrNull()

            val adId =
                runCatching {
                    AdvertisingIdClient.getAdvertisingIdInfo(
                        prefsHolder.context
                    ).id
                        ?.takeIf { it != "00000000-0000-0000-0000-000000000000" }
                }.getOrNull()

            val referrerLink = prefsHolder.referrerLinkProvider.getLink()

            val userCountry = userRepository.getLabel()

            // A missing ad id leaves advertising_id empty rather than dropping the parameter, and
            // a missing referrer is sent as unknown.
            val url = "${referrerLink.url}&app_country=$userCountry&advertising_id=${adId ?: ""}"
            (apiHolder.a as VpnApi).registerReferralInstall(
                ReferralInstallRequest(url, referrer ?: "unknown")
            )
            // The flag is written only after registerReferralInstall returns, so if the request
            // throws it stays false and a later execute tries again.
            prefsHolder.userConfig.preferences.edit().putBoolean("install_is_completed", true).apply()

            return true
        }


    }
