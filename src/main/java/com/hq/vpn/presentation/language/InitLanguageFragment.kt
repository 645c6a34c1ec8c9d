package com.hq.vpn.presentation.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.about.FragmentClickListener
import app.language.flow.BaseInitLanguageFragment
import app.language.flow.InitLanguageDirectionObserver
import app.language.flow.InitLanguageObserver
import app.language.flow.LanguageAdapter
import app.ui.binding.InitLanguageBinding
import com.hq.vpn.R
import localization.LocalizedStringProvider

/**
 * First-run language choice (reached from the start with navToLanguageFragment). The list shows
 * the app's languages, the current locale first; a tap selects one, Continue applies it
 * (LanguageViewModelOnApply) and InitLanguageDirectionObserver then goes on to the privacy screen.
 */
class InitLanguageFragment : BaseInitLanguageFragment<InitLanguageBinding>(R.layout.init_language_fragment) {

    /** Injected (InitLanguageInjector). */
    lateinit var localizer: LocalizedStringProvider

    val viewModel: LanguageViewModel by viewModels()

    val adapter = LanguageAdapter({ language: app.vpn.Language -> viewModel.selectLanguage(language) })

    override fun bindingInflater(): (View) -> InitLanguageBinding = InitLanguageBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.tvTitle.text = localizer.format("menu_language")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.continueButton.setOnClickListener(FragmentClickListener(this, 3))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            InitLanguageObserver(viewModel.stateFlow, this@InitLanguageFragment).observe()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            InitLanguageDirectionObserver(viewModel.languageFlow, this@InitLanguageFragment).observe()
        }
    }
}
