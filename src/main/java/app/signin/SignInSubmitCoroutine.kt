package app.signin

import com.hq.vpn.presentation.signin.SignInViewModel
import retrofit2.HttpException

private suspend fun SignInViewModel.submitSignIn() {
  runCatching {
    repository.auth.login(email = state.value.email, password = state.value.password)
    val license = repository.license.fetch()
    // A null license throws here and ends up in the reported-failure branch below.
    repository.tokenStore.save(license!!.key)
  }.onSuccess {
    emitEvent(SignInNavigation.Back)
  }.onFailure { error ->
    when (error) {
      is HttpException if error.code() == 400 -> {
        val errorMessage =
          repository.errorHandler.message(error.response()!!.errorBody()!!.string())
        updateState {
          it.copy(
            loading = false,
            errors = if (errorMessage != null){
              mapOf("email" to errorMessage)
            } else {
              mapOf()
            }
          )
        }
      }
      else -> {
        repository.errorHandler.report(error)
        updateState { it.copy(loading = false) }
      }
    }
  }
}
