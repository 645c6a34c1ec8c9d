/*
 * Collects update effects, handing each to an UpdateEventHandler for the fragment; suspends until
 * the flow ends or is cancelled.
 */
package app.update.coroutine

import com.hq.vpn.presentation.about.update.UpdateDialogFragment
import com.hq.vpn.presentation.about.update.UpdateViewModel
import kotlinx.coroutines.flow.Flow

internal suspend fun collectUpdateEvents(
    flow: Flow<UpdateViewModel.UpdateEffect>,
    fragment: UpdateDialogFragment,
) {
    flow.collect(UpdateEventHandler(fragment))
}
