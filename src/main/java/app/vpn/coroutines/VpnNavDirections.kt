package app.vpn.coroutines

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.hq.vpn.R
import com.hq.vpn.model.ServerUI

/** Opens the "connected" dialog for [server]. */
data class NavToConnectionSuccessfulDialogFragmentAction(val server: ServerUI) : NavDirections {
    override val actionId: Int get() = R.id.navToConnectionSuccessfulDialogFragment
    override val arguments: Bundle get() = bundleOf("server" to server)
}

/** Offers more connection time for a rewarded ad. */
class NavToVpnTopUpDialogFragmentAction : NavDirections {
    override val actionId: Int get() = R.id.navToVpnTopUpDialogFragment
    override val arguments: Bundle get() = Bundle()
    override fun equals(other: Any?) = other is NavToVpnTopUpDialogFragmentAction
    override fun hashCode() = actionId
}

/** The session ended ([code] is the code that expired): back to the sign-in form, no way back. */
data class NavGoBackToLoginActivityAction(val code: String) : NavDirections {
    override val actionId: Int get() = R.id.navGoBackToLoginActivity
    override val arguments: Bundle get() = bundleOf("canBack" to false, "code" to code)
}
