package com.facebook.login

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.about.AboutBackAction
import app.ui.fragment2.CodeMenuCloseAction
import com.hq.vpn.R
import com.hq.vpn.presentation.about.AboutFragment
import com.hq.vpn.presentation.code.menu.CodeMenuFragment
import com.hq.vpn.presentation.premium.require.RequirePremiumDialogFragment
import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel
import com.hq.vpn.presentation.reminders.RemindersFragment
import com.hq.vpn.presentation.share.ShareFragment
import com.hq.vpn.presentation.vpn.VpnFragment
import kotlinx.coroutines.launch

/**
 * One click listener for several screens: [index] picks the action, and [fragment] must be the
 * matching screen, or the cast throws.
 */
class IndexedClickListener(private val fragment: Any, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            // About toolbar back.
            1 -> {
                val viewModel = (fragment as AboutFragment).getViewModel()
                viewModel.viewModelScope.launch { AboutBackAction(viewModel)() }
            }
            // Code menu toolbar back.
            2 -> {
                val viewModel = (fragment as CodeMenuFragment).getViewModel()
                viewModel.viewModelScope.launch { CodeMenuCloseAction(viewModel).run() }
            }
            // Require-premium dialog "restore purchase".
            4 -> {
                val viewModel = (fragment as RequirePremiumDialogFragment).getViewModel()
                viewModel.viewModelScope.launch {
                    viewModel.events.emit(RequirePremiumViewModel.Event.RestorePurchase.INSTANCE)
                }
            }
            // Reminders "not now": notifications stay off.
            5 -> (fragment as RemindersFragment).getViewModel().onButtonClicked(false)
            // Share screen "copy link".
            6 -> (fragment as ShareFragment).getViewModel().copyLink()
            // VPN side menu "language": the language picker.
            7 -> NavHostFragment.findNavController(fragment as VpnFragment).navigate(R.id.changeLanguageFragment)
            else -> throw IllegalArgumentException("No click action $index")
        }
    }
}
