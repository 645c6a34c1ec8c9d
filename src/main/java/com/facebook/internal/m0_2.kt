package com.facebook.internal

import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import app.signin.SignInAction
import app.ui.PurchaseEvent
import app.update.coroutine.onDoneUpdateAction
import binding.VpnFragmentBinding
import com.hq.vpn.presentation.about.update.UpdateDialogFragment
import com.hq.vpn.presentation.logout.LogoutDialogFragment
import com.hq.vpn.presentation.premium.restore.RestorePremiumDialogFragment
import com.hq.vpn.presentation.signin.SignInFragment
import com.hq.vpn.presentation.start.StartFragment
import kotlinx.coroutines.launch
import logoutui.LogoutAction
import startscreen.RestoreAction

/**
 * One click listener for several screens: [kind] picks the action, and [target] must be the
 * matching fragment (or, for 8, the VPN screen's binding), or the cast throws.
 */
class m0_2(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Update dialog "done": installs when an update exists, otherwise dismisses.
            1 -> {
                val viewModel = (target as UpdateDialogFragment).getViewModel()
                viewModel.viewModelScope.launch { onDoneUpdateAction(viewModel) }
            }
            // Logout dialog "no".
            2 -> (target as LogoutDialogFragment).getViewModel().onAction(LogoutAction.Dismiss.INSTANCE)
            // Restore dialog's alternative action: back to buying premium.
            3 -> (target as RestorePremiumDialogFragment).getViewModel().onBillingResult(PurchaseEvent.Cancelled.INSTANCE)
            // Sign-in "buy subscription": the register route.
            6 -> (target as SignInFragment).getViewModel().onAction(SignInAction.Register.INSTANCE)
            // Start screen "restore purchase": the route to the restore dialog.
            7 -> (target as StartFragment).getViewModel().onAction(RestoreAction.RestoreFailure.INSTANCE)
            // VPN screen menu button opens the side menu.
            8 -> (target as VpnFragmentBinding).drawerLayout.openDrawer(GravityCompat.START)
            else -> throw IllegalArgumentException("No click action $kind")
        }
    }
}
