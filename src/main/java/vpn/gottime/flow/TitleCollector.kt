/*
 * Renders each State from the given flow into the dialog's title and subtitle views. Invoking the
 * collector with any scope collects the flow through TitleUpdater, which reads the fragment's
 * binding and localizer on every emission, so each new State overwrites the text set by the one
 * before.
 */
package vpn.gottime.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui2.ScreenHelpers
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeDialogFragment
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel
import databinding.VpnGotTimeDialogFragmentBinding as VpnGotTimeBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleCollector(
    private val flow: Flow<VpnGotTimeViewModel.State>,
    completion: Continuation<*>?,
    private val fragment: VpnGotTimeDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect(flow, fragment)

    suspend fun collect(
        flow: Flow<VpnGotTimeViewModel.State>,
        fragment: VpnGotTimeDialogFragment
    ) {
        flow.collect(TitleUpdater(fragment))
    }

    class TitleUpdater(
        private val fragment: VpnGotTimeDialogFragment
    ) : FlowCollector<VpnGotTimeViewModel.State> {
        /**
         * binding!! throws NullPointerException if a State arrives while the binding is null, so
         * collection must run only while the view exists. For example, gotMinutes 30 and
         * totalMinutes 90 put 30 into the title and 90 into the subtitle.
         */
        override suspend fun emit(value: VpnGotTimeViewModel.State) = with((fragment.binding!! as VpnGotTimeBinding)) {
            // The title shows gotMinutes and the subtitle shows totalMinutes; only the subtitle
            // string passes through ScreenHelpers.html.
            tvTitle.text = fragment.localizer.getString(
                "got_time_title",
                value.gotMinutes
            )
            tvSubTitle.text = ScreenHelpers.html(
                fragment.localizer.getString(
                    "got_time_subtitle",
                    value.totalMinutes
                )
            )
        }
    }
}
