/*
 * Turns each update effect into a call on the fragment's updateManager. LaterEffect starts the
 * update with an UpdateResultLambda built from the view model, and InstallEffect installs it.
 */
package app.update.coroutine

import com.hq.vpn.presentation.about.update.UpdateDialogFragment
import com.hq.vpn.presentation.about.update.UpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateEventHandler(
    private val fragment: UpdateDialogFragment,
) : FlowCollector<UpdateViewModel.UpdateEffect> {

    override suspend fun emit(value: UpdateViewModel.UpdateEffect) {

        when (value) {
            UpdateViewModel.UpdateEffect.LaterEffect -> {
                fragment.updateManager.startUpdate(UpdateResultLambda(fragment.viewModel))
            }

            // onDoneUpdateAction emits this effect only when the current state has hasUpdate set.
            UpdateViewModel.UpdateEffect.InstallEffect ->
                fragment.updateManager.installUpdate()
        }
    }
}
