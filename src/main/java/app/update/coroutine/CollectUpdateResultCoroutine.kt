/*
 * Collects update events, handing each to an UpdateResultHandler for the fragment; suspends until
 * the flow ends or is cancelled.
 */
package app.update.coroutine

import com.hq.vpn.presentation.about.update.UpdateDialogFragment
import com.hq.vpn.presentation.about.update.UpdateViewModel
import kotlinx.coroutines.flow.Flow

internal suspend fun collectUpdateResult(
    flow: Flow<UpdateViewModel.UpdateEvent>,
    fragment: UpdateDialogFragment
) {
    flow.collect(UpdateResultHandler(fragment))
}
