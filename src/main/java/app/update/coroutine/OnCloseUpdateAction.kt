/*
 * Asks for the dialog to close by emitting DismissEvent on the view model's effectEvents.
 */
package app.update.coroutine

import com.hq.vpn.presentation.about.update.UpdateViewModel

internal suspend fun onCloseUpdateAction(
    viewModel: UpdateViewModel
) {
    viewModel.effectEvents.emit(
        UpdateViewModel.UpdateEvent.DismissEvent
    )
}
