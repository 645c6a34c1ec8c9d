package com.hq.vpn.presentation.code.recovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.about.FragmentClickListener
import app.recovery.code.HiltRecoveryCodeFragment
import app.recovery.code.MainClickListener
import app.recovery.code.RecoveryCodeEventCollector
import app.recovery.code.RecoveryCodeStateCollector
import app.recovery.code.RecoveryCodeTextWatcher
import app.recovery.code.SecondaryClickListener
import app.ui.binding.RecoveryCodeBinding
import com.hq.vpn.R
import localization.LocalizedStringProvider

/**
 * Code recovery screen (nav destination recoveryCodeFragment, from the code menu): the user enters
 * an email and the activation code is sent there. Send, "need a code" and the enter button go
 * through the shared click listeners; the state and event collectors render the rest.
 */
class RecoveryCodeFragment : HiltRecoveryCodeFragment<RecoveryCodeBinding>(R.layout.recovery_code_fragment) {

    /** Injected by the fragment component (injectRecoveryCodeFragment). */
    lateinit var localizer: LocalizedStringProvider

    private val viewModelLazy = viewModels<RecoveryCodeViewModel>()

    fun getViewModel(): RecoveryCodeViewModel = viewModelLazy.value

    override fun bindingInflater(): (View) -> RecoveryCodeBinding = RecoveryCodeBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding) { "RecoveryCodeFragment binding used outside its view" }
        binding.etEmail.hint = localizer.format("enter_email")
        binding.btnSend.text = localizer.format("feedback_send")
        binding.btnNeedCode.text = localizer.format("sign_in_buy_subscription")
        binding.btnEnter.text = localizer.format("code_enter")
        binding.etEmail.addTextChangedListener(RecoveryCodeTextWatcher(this))
        // Send (kind 2 of the shared listener), buy a code (0), close (0).
        binding.btnSend.setOnClickListener(FragmentClickListener(this, 2))
        binding.btnNeedCode.setOnClickListener(SecondaryClickListener(this, 0))
        binding.btnEnter.setOnClickListener(MainClickListener(this, 0))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RecoveryCodeStateCollector(getViewModel().state, this@RecoveryCodeFragment) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RecoveryCodeEventCollector(getViewModel().events, this@RecoveryCodeFragment) }
    }

    companion object {
        /** Read (and ignored) by the shared click listeners. */
        const val ZERO: Int = 0
    }
}
