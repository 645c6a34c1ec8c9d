/*
 * Refreshes code info through the notification helper and returns any thrown exception as a failed
 * Result instead of propagating it.
 */
package app.injection

import com.hq.vpn.AppViewModel

class SyncCodeInfoTask(
    private val viewModel: AppViewModel
) {
    suspend fun run() = runCatching {
        viewModel.notificationHelper.refreshCodeInfo()
    }
}
