package com.hq.vpn.presentation.vpn.connect

import ads.AdRewardController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.binding.BelnoViaDialogFragmentBinding
import belnovia.BelnoViaAdsRequestContinuation
import belnovia.BelnoViaButtonCollector
import belnovia.BelnoViaDialogFragmentBase
import belnovia.BelnoViaStateCollector
import belnovia.OnRequestAdsCoroutine
import com.hq.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The connect dialog that offers a rewarded ad before connecting: its button asks for the ad, and
 * BelnoViaViewModel's countdown closes the dialog (completed) when the ad does not come.
 */
class BelnoViaDialogFragment : BelnoViaDialogFragmentBase<BelnoViaDialogFragmentBinding>(R.layout.belnovia_dialog_fragment) {

    /** The rewarded-ad controller; set by the fragment injector. */
    lateinit var adHelper: AdRewardController

    /** The same controller, as the state observer reads it. */
    val rewardAdController: AdRewardController get() = adHelper

    /** True once the countdown has run out and the dialog closed itself. */
    @JvmField
    var completed = false

    val viewModel: BelnoViaViewModel by viewModels()

    override fun getBindingInflater(): (View) -> BelnoViaDialogFragmentBinding = BelnoViaDialogFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { requestAds() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            BelnoViaButtonCollector(viewModel.uiStateFlow, this@BelnoViaDialogFragment).invoke()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            BelnoViaStateCollector(viewModel.eventFlow, this@BelnoViaDialogFragment).invoke()
        }
    }

    /** Nothing happens once the view model has stopped; keepAlive decides which request runs. */
    @Suppress("UNCHECKED_CAST")
    private fun requestAds() {
        val model = viewModel
        if (model.stopped) return
        if (model.keepAlive) {
            model.viewModelScope.launch { BelnoViaAdsRequestContinuation(model).invoke() }
        } else {
            model.viewModelScope.launch(block = OnRequestAdsCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
