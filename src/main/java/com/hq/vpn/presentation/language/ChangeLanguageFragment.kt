/*
 * Shows the language list for a change made from the menu and wires its taps and buttons to
 * LanguageViewModel. The adapter passes each tapped language to selectLanguage. The back button
 * and Continue go through the shared click listeners with kind 1. Two collectors render the view
 * model's state flow and react to its language flow while the view is at least started.
 */
package com.hq.vpn.presentation.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.language.flow.BaseChangeLanguageFragment
import app.language.flow.ChangeLanguageDirectionObserver
import app.language.flow.ChangeLanguageObserver
import app.language.flow.LanguageAdapter
import app.recovery.code.MainClickListener
import app.recovery.code.SecondaryClickListener
import app.ui.binding.ChangeLanguageBinding
import com.hq.vpn.R
import localization.LocalizedStringProvider

/**
 * Language change from the menu. A tap selects a language; Continue (enabled once one is selected)
 * applies it and goes back, the toolbar's back button goes back without a change
 * (ChangeLanguageDirectionObserver).
 */
class ChangeLanguageFragment : BaseChangeLanguageFragment<ChangeLanguageBinding>(R.layout.change_language_fragment) {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /** Injected (ChangeLanguageInjector). */
    lateinit var localizer: LocalizedStringProvider

    val viewModel: LanguageViewModel by viewModels()

    /**
     * Created with the fragment, before any view exists, so the same adapter instance is attached
     * to each new recycler view in onViewCreated.
     */
    val adapter = LanguageAdapter({ language: app.vpn.Language -> viewModel.selectLanguage(language) })

    override fun bindingInflater(): (View) -> ChangeLanguageBinding = ChangeLanguageBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.vgToolbar.titleText.text = localizer.format("menu_language")
        binding.vgToolbar.backButton.setOnClickListener(SecondaryClickListener(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.continueButton.setOnClickListener(MainClickListener(this, 1))
        // launchWhenStarted suspends these collectors while the view is below started. They end
        // with the view's lifecycle, so each recreated view starts its own pair.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ChangeLanguageObserver(viewModel.stateFlow, this@ChangeLanguageFragment).observe()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ChangeLanguageDirectionObserver(viewModel.languageFlow, this@ChangeLanguageFragment).observe()
        }
    }
}
