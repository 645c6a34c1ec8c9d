/*
 * Refreshes pings through the model's preferences use case in a loop that reschedules itself
 * within viewModelScope and stops only when that scope is cancelled.
 */
package servers.flow

import androidx.lifecycle.viewModelScope
import com.hq.vpn.presentation.servers.ServersViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Logger

class UpdatePingCoroutine(private val model: ServersViewModel) {
    suspend fun run() {
        runCatching {
            // Failures are logged, not rethrown, so the next refresh is still scheduled.
            model.preferences.execute(model.viewModelScope)
        }.onFailure { th -> Logger.warn(th) }
        // An empty server list retries after half a second; state.value must be a State or the
        // cast throws.
        delay(if ((model.state.value as ServersViewModel.State).servers.isEmpty()) 500L else 10000L) /* 기본 10초 */
        // 다음 핑 갱신을 예약
        model.viewModelScope.launch { UpdatePingCoroutine(model).run() }
    }
}
