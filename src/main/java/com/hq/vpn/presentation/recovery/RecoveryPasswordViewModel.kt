package com.hq.vpn.presentation.recovery

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.recovery.LoadingStateReducer
import app.recovery.RecoveryAction
import app.recovery.RecoveryEffect
import app.recovery.RecoveryState
import app.recovery.resetPasswordSuspend
import kotlinx.coroutines.launch

/**
 * Password recovery: the user enters the account email and sends a reset request. The state shows
 * the form, then success or failure (with the backend's error message); the effects close the
 * screen or open the subscriptions.
 *
 * [billingClient] holds the reset call and the error mapper (the graph builds it over the
 * connection repository and the purchase flow).
 */
class RecoveryPasswordViewModel(
    @JvmField val billingClient: Dependencies,
) : MviViewModel<RecoveryState, RecoveryAction, RecoveryEffect>(RecoveryState(false, null, "", null)) {

    interface Dependencies {
        val connectionRepository: ResetService
        val errorMapper: ErrorMapper
    }

    fun interface ResetService {
        /** Asks the backend to send a password reset to [email]; throws when it refuses. */
        suspend fun reset(email: String)
    }

    fun interface ErrorMapper {
        /** The message shown for a failed reset. */
        fun map(error: Throwable): String
    }

    fun handleAction(action: RecoveryAction) {
        when (action) {
            is RecoveryAction.EmailChanged -> updateState { RecoveryState.copyState(it, false, null, action.email, null, 11) }
            is RecoveryAction.SubmitClicked -> {
                // Loading first, then the request with the email as it stands now.
                @Suppress("UNCHECKED_CAST")
                updateState(LoadingStateReducer.INSTANCE as (RecoveryState) -> RecoveryState)
                val email = state.value.email
                viewModelScope.launch { resetPasswordSuspend(email) }
            }
            // After a failure: back to the form with the same email, to change it and send again.
            is RecoveryAction.ResendClicked -> updateState { RecoveryState(false, null, it.email, null) }
            is RecoveryAction.BackClicked -> emitEvent(RecoveryEffect.ShowError)
            is RecoveryAction.DismissClicked -> emitEvent(RecoveryEffect.ShowSuccess)
            is RecoveryAction.OpenHelpClicked -> emitEvent(RecoveryEffect.NavigateBack)
        }
    }

    /** The click listeners' names for [handleAction]. */
    fun dispatch(action: RecoveryAction) = handleAction(action)

    fun onAction(action: RecoveryAction) = handleAction(action)
}
