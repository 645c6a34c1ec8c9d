package app.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.injection.NavToBuyPremiumArgs
import com.hq.vpn.R
import com.hq.vpn.presentation.signin.SignInFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun collectSignInEffects(
  flow: Flow<SignInNavigation>,
  fragment: SignInFragment
) {
  flow.collect { effect ->
    when (effect) {
      // Pops this screen off the back stack rather than pushing a destination.
      SignInNavigation.OpenHome -> fragment.findNavController().popBackStack()
      SignInNavigation.OpenForgotPassword ->
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navToRecoveryPassword))

      // Registering leads to the buy-premium flow, not opened from countries and with no location
      // chosen.
      SignInNavigation.OpenRegister ->
        fragment.findNavController().navigate(
          NavToBuyPremiumArgs(isFromCountries = false, selectedLocationName = null)
        )

      SignInNavigation.Back -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navToHome))
    }
  }
}
