package settings

import app.data.ServerRepositoryImpl
import app.data.UpdateServersTask

/**
 * The app view model's access to the server list and the ad settings that come with it.
 */
class SettingsRepository(private val servers: ServerRepositoryImpl) {
    /**
     * Refreshes the stored server list (without forcing a download when servers are stored);
     * false means the list could not be filled.
     */
    suspend fun refresh(): Boolean = UpdateServersTask(servers, false).run()

    /**
     * Lifetime of a loaded native ad. Remote config carries no such value in this build (the
     * config stand-in fetches nothing), so there is none and the view model keeps its default.
     */
    suspend fun getNativeAdsTtl(): Long? = null
}
