/*
 * Reducer that clears the first ViewState flag and sets the second, hasError.
 */
package com.hq.vpn.presentation.premium.restore

import app.ui.ViewState

internal object SetErrorState : (ViewState) -> ViewState {
    override fun invoke(
        viewState: ViewState
    ): ViewState {
        return ViewState(
            false,
            true
        )
    }
}
