/*
 * Builds the list of apps offered for tunneling from the package manager reached through the
 * repository's context. The "android" system package comes first when found, followed by installed
 * apps that are granted INTERNET permission, don't share its uid and aren't this app; each is
 * labelled as a SystemApp, then turned into a TunnelingApp.
 */
package app.data

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.system2.SystemApp
import app.vpn.TunnelingApp

class GetAllAppsCoroutine(
    private val vpnSettingsRepository: VpnSettingsRepository
) {
    suspend fun run(): List<TunnelingApp> = vpnSettingsRepository
        .let {
            with(it.settingsStorage.context.packageManager) {
                val installedApps =
                    getInstalledApplications(PackageManager.GET_META_DATA)

                // getApplicationInfo throws when the package is absent; runCatching turns that
                // into null, and the uid filter then compares against 0 instead.
                val systemApp =
                    kotlin.runCatching {
                        getApplicationInfo(
                            "android", PackageManager.GET_META_DATA
                        )
                    }
                        .getOrNull()

                // Apps sharing the system uid are left out
                val systemUid = systemApp?.uid ?: 0

                ((if (systemApp != null) listOf(systemApp) else emptyList<ApplicationInfo>()) +
                        installedApps.filter { app ->
                            checkPermission(
                                "android.permission.INTERNET",
                                app.packageName,
                            ) == PackageManager.PERMISSION_GRANTED &&
                                    app.uid != systemUid &&
                                    app.packageName != it.settingsStorage.context.packageName
                        }).map { app -> SystemApp(getApplicationLabel(app).toString(), app.packageName) }
            }.map { TunnelingApp(it.name, it.packageName) }
        }
}
