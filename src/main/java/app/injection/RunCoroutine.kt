package app.injection

import androidx.lifecycle.viewModelScope
import app.log.Logger
import com.hq.vpn.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RunCoroutine(
    private val viewModel: AppViewModel
) {
    suspend fun CoroutineScope.run() {
        // If VPN not connected yet, wait some time and check the version the remote config requires
        if (!viewModel.vpnController.isConnected()) {
            delay(2000)
            val lastSyncTime = viewModel.remoteConfig.second.getLastSyncTime()
            // A required version above 1608 (this build's) ends this run with a retry event; otherwise the connection is
            // checked again.
            if (1608L < (lastSyncTime)) {
                viewModel.eventChannel.send(AppViewModel.UiEvent.RetryEvent)
                return
            }
        }

        if (viewModel.vpnController.isConnected()) {
            viewModel.eventChannel.send(AppViewModel.UiEvent.RefreshEvent)
            return
        }

        // Start all background tasks in parallel
        val results = runCatching {
            viewModel.connectionHelper.ensureConnected()

            // Launched in viewModelScope, so it is not awaited here.
            viewModel.viewModelScope.launch {
                ProcessReferrerJob(viewModel).run()
            }

            // Results keep list order, so first() is UpdateServersTask's Boolean. DelayTask makes
            // the block last at least two seconds.
            listOf(
                async { UpdateServersTask(viewModel).run() },
                async { DelayTask().run() },
                async { SyncCodeInfoTask(viewModel).run() }
            ).awaitAll()
        }.getOrElse {
            // Any failure is reported and ends the run without a retry.
            viewModel.errorReporter.warn(it)
            return
        }

        // If servers list empty -> retry
        if (!((results.first() as Boolean))) {
            println("Error: Servers list is empty")
            Logger.debug(
                "Servers list is empty"
            )
            delay(3000)
            // Retries every three seconds for as long as the list stays empty.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                with(RunCoroutine(viewModel)) { run() }
            }
            return
        }
        viewModel.hasStarted = viewModel.analytics.isStarted()
        viewModel.viewModelScope.launch {
            PostAppOpenAdJob(viewModel).run()
        }
    }
}
