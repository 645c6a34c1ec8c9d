package app.update.coroutine

import com.hq.vpn.presentation.about.update.UpdateViewModel

internal suspend fun onDoneUpdateAction(
    viewModel: UpdateViewModel,
) {
    // This reads a snapshot, so later state changes don't alter the choice.
    val state = viewModel.stateFlowWrapper.value

    // Done installs when an update exists, otherwise it acts like close.
    if (state.hasUpdate) {
        viewModel.installEvents.emit(
            UpdateViewModel.UpdateEffect.InstallEffect,
        )
        // The dialog still gets it; a dialog made again later does not start the install again.
        viewModel.installEvents.resetReplayCache()
    } else {
        viewModel.effectEvents.emit(
            UpdateViewModel.UpdateEvent.DismissEvent,
        )
    }
}
