/*
 * Shows the support menu: once the base class has handled onViewCreated, the toolbar title and two
 * rows get localized text, and each row opens its own navigation action, the FAQ or the feedback
 * form. localizer must be set before the view is created, because reading the unset lateinit
 * property throws.
 */
package com.hq.vpn.presentation.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding.SupportFragmentBinding
import app.ui.fragment.FragmentClickListener
import com.hq.vpn.R
import localization.LocalizedStringProvider

/**
 * Support screen (menu "Contact support", navToSupportFragment): the FAQ and the feedback form
 * (contact support). The toolbar's back button goes back (FragmentClickListener kind 5).
 */
class SupportFragment : HiltSupportFragment<SupportFragmentBinding>(R.layout.support_fragment) {

    /** Injected (ui.UiInjector.injectSupport). */
    lateinit var localizer: LocalizedStringProvider

    val viewModel: SupportViewModel by viewModels()

    override fun bindingInflater(): (View) -> SupportFragmentBinding = SupportFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws a NullPointerException if binding is still null at this point.
        val binding = binding!!
        binding.vgToolbar.titleText.text = localizer.format("menu_contact_support")
        binding.vgToolbar.backButton.setOnClickListener(FragmentClickListener(this, 5))
        binding.tvFaq.text = localizer.format("menu_faq")
        binding.tvFaq.setOnClickListener {
            // Each tap builds new ActionOnlyNavDirections with no arguments, so the destination
            // receives an empty argument bundle.
            findNavController().navigate(ActionOnlyNavDirections(R.id.navToFaqFragment))
        }
        binding.tvContactSupport.text = localizer.format("feedback_title")
        binding.tvContactSupport.setOnClickListener {
            // A second tap before the first navigation finishes calls navigate again from the new
            // current destination.
            findNavController().navigate(ActionOnlyNavDirections(R.id.navToFeedback))
        }
    }
}
