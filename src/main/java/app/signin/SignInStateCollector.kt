/*
 * Draws each SignInState from a flow onto the fragment's binding: field errors, the sign-in button
 * and the loading indicator. It is wrapped the same way as the effect collector, as a launchable
 * suspend function object whose extra continuation argument is dropped.
 */
package app.signin

import android.view.View
import com.hq.vpn.presentation.signin.SignInFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun collectSignInState(
  flow: Flow<SignInState>,
  fragment: SignInFragment
) {
  flow.collect { state ->
    fragment.binding.apply {
      // A missing "email" key gives null, which hides the error view and clears the field's
      // activated look.
      state.errors["email"].also { error ->
        tvEmailError.visibility = if (error != null) View.VISIBLE else View.GONE
        // A null error also sets the text to null, so an old message does not linger.
        tvEmailError.text = error
        emailField.isActivated = error != null
      }
      state.errors["password"].also { error ->
        tvPasswordError.visibility = if (error != null) View.VISIBLE else View.GONE
        tvPasswordError.text = error
      }
      // For example, email "a@b" with password "   " counts as blank, so the button stays
      // disabled.
      btnSignIn.isEnabled = !state.email.isBlank() && !state.password.isBlank()
      // INVISIBLE keeps the button's layout space while pbLoading shows in its place.
      btnSignIn.visibility = if (state.loading) View.INVISIBLE else View.VISIBLE
      pbLoading.visibility = if (state.loading) View.VISIBLE else View.GONE
      // Both secondary buttons are locked while a request is running.
      btnForgotPassword.isEnabled = !state.loading
      btnRegister.isEnabled = !state.loading
    }
  }
}

/** The collector SignInFragment launches: (flow, continuation, fragment); the continuation is unused. */
class SignInStateCollector(
  private val flow: Flow<SignInState>,
  private val fragment: SignInFragment,
) : suspend (CoroutineScope) -> Unit {
  constructor(flow: Flow<SignInState>, continuation: Continuation<*>?, fragment: SignInFragment) : this(flow, fragment)

  override suspend fun invoke(scope: CoroutineScope) = collectSignInState(flow, fragment)
}
