/*
 * Runs one sign-in attempt: it logs in with the current email and password, fetches the license,
 * saves its key and emits Back on success. Any failure clears loading and is either shown as a
 * field error or reported.
 */
package app.signin

import com.hq.vpn.presentation.signin.SignInViewModel
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun SignInViewModel.submitSignIn() {
  // Every exception from the three steps, including one thrown by the !! on a null license, ends
  // up in onFailure.
  runCatching {
    repository.auth.login(email = state.value.email, password = state.value.password)
    val license = repository.license.fetch()
    repository.tokenStore.save(license!!.key)
  }.onSuccess {
    emitEvent(SignInNavigation.Back.INSTANCE)
  }.onFailure { error ->
    when {
      // For a 400, the server's error body becomes the email field's message, and the errors map
      // is replaced outright, so an earlier password error is cleared.
      error is HttpException && error.code() == 400 -> {
        val errorMessage =
          repository.errorHandler.message(error.response()!!.errorBody()!!.string())
        updateState {
          it.copy(
            loading = false,
            errors = if (errorMessage != null){
              mapOf("email" to errorMessage)
            } else {
              // If the handler finds no message, all field errors are cleared.
              mapOf()
            }
          )
        }
      }
      else -> {
        repository.errorHandler.report(error)
        // Other failures leave the existing errors as they were and only stop loading.
        updateState { it.copy(loading = false) }
      }
    }
  }
}

/** The sign-in submit the view model launches: (viewModel, continuation); the continuation is unused. */
class SignInSubmitCoroutine(private val viewModel: SignInViewModel) : suspend (CoroutineScope) -> Unit {
  constructor(viewModel: SignInViewModel, continuation: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = viewModel.submitSignIn()
}
