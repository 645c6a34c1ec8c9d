/*
 * Turns each sign-in navigation effect from a flow into a call on the fragment's NavController,
 * and wraps that loop in a suspend function object that a fragment can launch. The wrapper's
 * three-argument constructor drops its continuation and forwards the flow and fragment.
 */
package app.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.injection.NavToBuyPremiumArgs
import com.hq.vpn.R
import com.hq.vpn.presentation.signin.SignInFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun collectSignInEffects(
  flow: Flow<SignInNavigation>,
  fragment: SignInFragment
) {
  // Effects are handled one at a time, so each navigation call finishes before the next effect is
  // read, and the loop lasts until the flow completes or the coroutine is cancelled.
  flow.collect { effect ->
    when (effect) {
      is SignInNavigation.OpenHome -> fragment.findNavController().popBackStack()
      is SignInNavigation.OpenForgotPassword ->
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navToRecoveryPassword))

      is SignInNavigation.OpenRegister ->
        fragment.findNavController().navigate(
          NavToBuyPremiumArgs(false, null)
        )

      is SignInNavigation.Back -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navToHome))
    }
  }
}

/** The collector SignInFragment launches: (flow, continuation, fragment); the continuation is unused. */
class SignInEffectCollector(
  private val flow: Flow<SignInNavigation>,
  private val fragment: SignInFragment,
) : suspend (CoroutineScope) -> Unit {
  constructor(flow: Flow<SignInNavigation>, continuation: Continuation<*>?, fragment: SignInFragment) : this(flow, fragment)

  /**
   * The scope argument is ignored, and collection runs in whichever coroutine calls invoke.
   */
  override suspend fun invoke(scope: CoroutineScope) = collectSignInEffects(flow, fragment)
}
