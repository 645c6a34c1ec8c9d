package app.recovery

import com.hq.vpn.presentation.recovery.RecoveryPasswordViewModel

internal suspend fun RecoveryPasswordViewModel.resetPasswordSuspend(email: String) {

    // runCatching turns any throwable, cancellation included, into the failure branch below.
    runCatching { billingClient.connectionRepository.reset(email) }
        .onSuccess {
            // Both branches clear loading. A previous error is kept here.
            updateState { state ->
                state.copy(loading = false, isSuccessful = true)
            }

        }
        .onFailure { exception ->
            updateState { state ->
                state.copy(
                    loading = false,
                    isSuccessful = false,
                    error = billingClient.errorMapper.map(exception)
                )
            }
        }
}
