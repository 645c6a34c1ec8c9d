/*
 * Runs the password reset for an email and writes the outcome into the view model state, ending
 * loading either way; a failure also stores a mapped error message.
 */
package app.recovery

import com.hq.vpn.presentation.recovery.RecoveryPasswordViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RecoveryPasswordViewModel.resetPasswordSuspend(email: String) {

    // runCatching turns any throwable into the failure branch below, which rethrows cancellation.
    runCatching { billingClient.connectionRepository.reset(email) }
        .onSuccess {
            updateState { state ->
                state.copy(loading = false, isSuccessful = true)
            }

        }
        .onFailure { exception ->
            if (exception is CancellationException) throw exception
            // isSuccessful=false is what switches the state handler to its error view.
            updateState { state ->
                state.copy(
                    loading = false,
                    isSuccessful = false,
                    error = billingClient.errorMapper.map(exception)
                )
            }
        }
}
