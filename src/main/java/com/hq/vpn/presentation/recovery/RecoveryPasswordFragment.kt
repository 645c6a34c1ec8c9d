/*
 * Binds the password recovery layout: it sets localized texts, forwards typing and clicks to
 * RecoveryPasswordViewModel, and collects that view model's state and events while the view is
 * started. Typing goes through PasswordTextWatcher, and Send and Change email go through the
 * shared click listeners. Buy subscription, Close and Back send RecoveryAction objects straight to
 * handleAction. The view model is created lazily by viewModels and reached everywhere through
 * getViewModel.
 */
package com.hq.vpn.presentation.recovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.feedback.ui.FragmentActionClickListener
import app.feedback.ui.FragmentClickListener
import app.recovery.BaseRecoveryFragment
import app.recovery.PasswordTextWatcher
import app.recovery.RecoveryAction
import app.recovery.collectRecoveryEvents
import app.recovery.collectRecoveryState
import app.ui.binding.RecoveryPasswordFragmentBinding
import com.hq.vpn.R
import localization.LocalizedStringProvider

/**
 * Password recovery screen (nav destination recoveryPasswordFragment, from sign-in's "forgot
 * password"). Texts come from the localizer; the state and effect collectors render the rest.
 */
class RecoveryPasswordFragment : BaseRecoveryFragment<RecoveryPasswordFragmentBinding>(R.layout.recovery_password_fragment) {

    /** Injected by the fragment component (injectFragment). */
    lateinit var localizer: LocalizedStringProvider

    /**
     * Kept as the Lazy itself so getViewModel exposes it as a plain method; the first call creates
     * or fetches the view model.
     */
    private val viewModelLazy = viewModels<RecoveryPasswordViewModel>()

    fun getViewModel(): RecoveryPasswordViewModel = viewModelLazy.value

    override fun getBindingInflater(): (View) -> RecoveryPasswordFragmentBinding = RecoveryPasswordFragmentBinding::bind

    /** The binding while the view exists. */
    fun binding(): RecoveryPasswordFragmentBinding = checkNotNull(binding) { "RecoveryPasswordFragment binding used outside its view" }

    /** The localized text of [key]. */
    fun l10n(key: String): String = localizer.getString(key)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding() throws with a named message rather than a bare null error when called outside
        // the view's lifetime.
        val binding = binding()
        binding.etEmail.hint = l10n("enter_email")
        binding.btnSend.text = l10n("feedback_send")
        binding.btnChangeEmail.text = l10n("enter_email")
        binding.btnBuySubscription.text = l10n("sign_in_buy_subscription")
        binding.btnClose.text = l10n("ok")
        binding.etEmail.addTextChangedListener(PasswordTextWatcher(this))
        binding.btnSend.setOnClickListener(FragmentActionClickListener(this, 2))
        binding.btnChangeEmail.setOnClickListener(FragmentClickListener(this, 1))
        // In handleAction, OpenHelpClicked emits NavigateBack, DismissClicked emits ShowSuccess
        // and BackClicked emits ShowError; the effect collector decides what each one does.
        binding.btnBuySubscription.setOnClickListener { getViewModel().handleAction(RecoveryAction.OpenHelpClicked.INSTANCE) }
        binding.btnClose.setOnClickListener { getViewModel().handleAction(RecoveryAction.DismissClicked.INSTANCE) }
        binding.btnBack.setOnClickListener { getViewModel().handleAction(RecoveryAction.BackClicked.INSTANCE) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectRecoveryState(getViewModel().state) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectRecoveryEvents(getViewModel().events) }
    }

    companion object {
        /** Read (and ignored) by the text watcher, as in the other listeners. */
        @JvmField
        val NO_VALUE: Int = 0
    }
}
