/*
 * Shows the rate-us dialog with localized texts and turns its buttons and the view model's events
 * into actions. Rate calls RateUsViewModel.onRate, whose events open the store page and then close
 * the dialog; Later pops the back stack directly. The binding lives from onCreateView to
 * onDestroyView, and injection hands the fragment to DialogInjector.
 */
package com.hq.vpn.presentation.rateus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.monetization.LocalizerProvider
import app.ui.binding.RateUsDialogFragmentBinding
import app.ui2.ShareHelper
import com.hq.vpn.presentation.vpn.HiltVpnDialogFragment
import dagger.hilt.android.EntryPointAccessors
import dialog.DialogInjector

/**
 * Asks the user to rate the app: "rate" opens the app's page in the store, "later" closes the
 * dialog.
 */
class RateUsDialogFragment : HiltVpnDialogFragment() {

    /** Opens the store page; set by the fragment injector. */
    lateinit var l10n: ShareHelper

    @JvmField
    var binding: RateUsDialogFragmentBinding? = null

    val viewModel: RateUsViewModel by viewModels()

    override fun inject(component: Any) = (component as DialogInjector).injectRateUsDialog(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RateUsDialogFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Strings come from an application-level entry point and are fetched again on each view
        // creation.
        val strings = EntryPointAccessors.fromApplication(requireContext().applicationContext, LocalizerProvider::class.java).localizer
        val views = binding!!
        views.tvTitle.text = strings["rate_us_title"]
        views.tvText.text = strings["rate_us_text"]
        views.btnRate.text = strings["rate_us_rate"]
        views.btnLater.text = strings["rate_us_later"]
        views.btnRate.setOnClickListener { viewModel.onRate() }
        views.btnLater.setOnClickListener { findNavController().popBackStack() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when (event) {
                    // The store URL is built from the installed app's own package name.
                    RateUsViewModel.Event.OpenStore -> l10n.openUrl("market://details?id=" + requireContext().packageName)
                    RateUsViewModel.Event.Close -> findNavController().popBackStack()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog keeps no views after they are destroyed; the binding!! above
        // relies on onCreateView having set it first.
        binding = null
    }
}
