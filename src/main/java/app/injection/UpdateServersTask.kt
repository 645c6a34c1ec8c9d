/*
 * Refreshes the settings repository and passes the Boolean that refresh returns straight back to
 * the caller.
 */
package app.injection

import com.hq.vpn.AppViewModel

class UpdateServersTask(
    private val viewModel: AppViewModel
) {
    suspend fun run(): Boolean {
        return viewModel.settingsRepository.refresh()
    }
}
