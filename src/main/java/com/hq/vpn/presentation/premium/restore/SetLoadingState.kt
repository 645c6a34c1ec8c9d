/*
 * Reducer that turns the first flag, loading, on and carries hasError over from the previous state
 * unchanged.
 */
package com.hq.vpn.presentation.premium.restore

import app.ui.ViewState

internal object SetLoadingState : (ViewState) -> ViewState {
    override fun invoke(
        viewState: ViewState
    ): ViewState {
        val tracker = viewState.hasError
        return ViewState(
            true,
            tracker
        )
    }

    
}
