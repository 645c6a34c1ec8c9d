/*
 * Asks the code repository to remind the recovery code for the email held in the view model state.
 * Loading is shown for the whole request. The outcome is written back to the same state, either
 * the returned value as isSuccessful or a mapped error.
 */
package app.recovery.code

import app.error.toError
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OnSendRecoveryCode(
    private val viewModel: RecoveryCodeViewModel
    , @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.update { oldValue ->
            oldValue.copy(
                loading = true
            )
        }

        val result = runCatching {
            // The email is read from state when the request starts, after loading has been
            // switched on.
            val email = viewModel.state.value.email
            viewModel.sessionStore.codeRepository.remindCode(email)
        }

        result.onSuccess { response ->
            viewModel._state.update { oldValue ->
                oldValue.copy(
                    loading = false,
                    isSuccessful = response
                )
            }
        }
        // Any exception from the request lands here: it is logged, then converted by toError for
        // the UI, and loading is cleared in the same update.
        result.onFailure { e ->
            viewModel.repository.log(e)
            viewModel._state.update { oldValue ->
                oldValue.copy(
                    loading = false,
                    error = viewModel.repository.toError(e)
                )
            }
        }
    }
}
