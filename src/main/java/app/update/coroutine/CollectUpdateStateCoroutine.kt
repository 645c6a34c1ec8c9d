/*
 * Collects update states, drawing each through an UpdateStateRenderer into the fragment's views;
 * suspends until the flow ends or is cancelled.
 */
package app.update.coroutine

import com.hq.vpn.presentation.about.update.UpdateDialogFragment
import com.hq.vpn.presentation.about.update.UpdateViewModel
import kotlinx.coroutines.flow.Flow

internal suspend fun collectUpdateState(
    flow: Flow<UpdateViewModel.UpdateState>,
    fragment: UpdateDialogFragment,
) {
    flow.collect(UpdateStateRenderer(fragment))
}
