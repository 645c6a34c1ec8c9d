/*
 * Hosts the rewarded-ad confirmation dialog. It inflates its binding and takes its dependencies
 * from the component handed to inject. Once the view exists, it starts two collectors on the
 * view's lifecycle scope: one renders the view model's state and the other reacts to its events.
 * Because the binding is cleared in onDestroyView, code reading it must expect null after that.
 */
package com.hq.vpn.presentation.vpn.time.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.rewarded.collect.RewardedAdStateCollector
import app.rewarded.collect.RewardedLoadingCollector
import app.ui.binding.DialogConfirmRewardedAdBinding
import com.hq.vpn.presentation.vpn.HiltVpnDialogFragment
import rewarded.RewardedCollectInjector

/**
 * Confirms watching a rewarded ad for extra minutes (the "minutes" argument): a loading indicator
 * until the view model's state arrives, and the view model's events (ShowAd).
 */
class ConfirmRewardedAdDialogFragment : HiltVpnDialogFragment() {

    /** The bound views while the view exists. */
    @JvmField
    var binding: DialogConfirmRewardedAdBinding? = null

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes of
     * the dialog.
     */
    val viewModel: ConfirmRewardedAdDialogViewModel by viewModels()

    /**
     * Casts the component to RewardedCollectInjector; any other component type throws
     * ClassCastException.
     */
    override fun inject(component: Any) = (component as RewardedCollectInjector).injectConfirmRewardedAd(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogConfirmRewardedAdBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses this block while the view is below STARTED and cancels it with
        // the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            RewardedLoadingCollector(viewModel.uiState, this@ConfirmRewardedAdDialogFragment).collect()
        }
        // The event collector gets a coroutine of its own, so it runs alongside the state
        // collector instead of waiting for that one to return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            RewardedAdStateCollector(viewModel.eventChannel, this@ConfirmRewardedAdDialogFragment).collect()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
