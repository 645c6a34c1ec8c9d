/*
 * Chooses the server to select from the saved selection, the current server list, premium server
 * ids and a remote config value, then saves the result if its server id changed. Each fallback
 * uses the same chain: the server named by remote config, else the first non-premium server, else
 * the first server. The third SelectedServer argument differs per branch.
 */
package app.server

import androidx.work.WorkManager
import app.vpn.SelectedServer
import app.vpn.ServerType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import session.ServerRepository
import session.SessionRepository
import session.SettingsRepository

class SelectedServerUseCase(
    private val serverRepository: ServerRepository,
    private val settingsRepository: SettingsRepository,
    workManager: WorkManager,
    private val workerScheduler: SessionRepository,
    ioDispatcher: CoroutineDispatcher
) {

    suspend fun execute(): SelectedServer {
        val defaultIdAtRemoteConfig = serverRepository.getRemoteConfigValue()
        val savedSelection = serverRepository.getSelectedServer()
        val premiumServerIds = serverRepository.getPremiumServerIds()
        val servers = serverRepository.observeServers().first()
        val isFirstAppLaunch = true
        // First server whose string id matches no premium id; null when every server is premium.
        val defaultFirstServer = servers.find { server ->
            premiumServerIds.none { idAtPremium ->
                idAtPremium == server.id.toString()
            }
        }
        val serverForDefaultOptimalRemoteConfig =
            servers.find { it.id.toString() == defaultIdAtRemoteConfig }

        // A saved Optimal choice keeps only its type, because the server is resolved again through
        // the fallback chain, so a new remote config value moves it.
        return if (savedSelection?.serverType == ServerType.Optimal) {
            SelectedServer(
                serverForDefaultOptimalRemoteConfig ?: defaultFirstServer
                ?: servers.first(), ServerType.Optimal, 2
            )
        } else {
            // Null when nothing was saved or the saved server is no longer in the list.
            val foundSuchServerAsSaved = savedSelection?.let { saved ->
                servers.find {
                    it.id.toString() == saved.server.id.toString()
                }
            }

            val isSavedServerAndItIsPremium = foundSuchServerAsSaved != null
                    && premiumServerIds.contains(foundSuchServerAsSaved.id)

            // The saved server is gone, so fall back; the type is Optimal only if the result is
            // the remote config server, e.g. config names 5 and server 5 exists gives Optimal,
            // otherwise Normal.
            if (foundSuchServerAsSaved == null && savedSelection != null) {
                val serverToConnect = serverForDefaultOptimalRemoteConfig ?: defaultFirstServer
                ?: servers.first()

                SelectedServer(
                    serverToConnect,
                    if (serverToConnect.id.toString() == defaultIdAtRemoteConfig)
                        ServerType.Optimal else ServerType.Normal,
                    3
                )
            } else if (isSavedServerAndItIsPremium && !isFirstAppLaunch) {
                val serverToConnect = serverForDefaultOptimalRemoteConfig ?: defaultFirstServer
                ?: servers.first()

                SelectedServer(
                    serverToConnect,
                    if (serverToConnect.id.toString() == defaultIdAtRemoteConfig)
                        ServerType.Optimal else ServerType.Normal,
                    4
                )
            } else if (savedSelection != null) {
                // The first branch already handled a saved selection whose server is missing, so
                // the lookup is non-null here.
                SelectedServer(
                    foundSuchServerAsSaved!!,
                    savedSelection.serverType,
                    2,
                )
            } else {
                // Nothing was saved yet, so the fallback chain picks the first selection.
                val serverToConnect = serverForDefaultOptimalRemoteConfig ?: defaultFirstServer
                ?: servers.first()

                SelectedServer(
                    serverToConnect,
                    if (serverToConnect.id.toString() == defaultIdAtRemoteConfig)
                        ServerType.Optimal else ServerType.Normal,
                    1
                )
            }
        }.also { newSelectedServer ->
            if (newSelectedServer.server.id.toString() != savedSelection?.server?.id) {
                // Writes only when the chosen id differs from the saved one, which includes having
                // nothing saved.
                serverRepository.saveSelectedServer(newSelectedServer)
            }
        }

    }

}
