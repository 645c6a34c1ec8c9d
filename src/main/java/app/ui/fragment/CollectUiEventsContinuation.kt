/*
 * Turns the event flow of the update-required view model into actions on UpdateRequiredFragment.
 * collectUiEvents collects the flow with UiEventCollector, which handles each event by using the
 * fragment's update manager or by starting a store-page intent. CollectUiEventsContinuation is the
 * suspend body that runs this collection, which suspends until the flow completes or the launching
 * scope is cancelled.
 */
package app.ui.fragment

import android.content.Intent
import android.net.Uri
import app.log.Logger
import com.hq.vpn.presentation.block.update.UpdateRequiredFragment
import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel

suspend fun collectUiEvents(flow: kotlinx.coroutines.flow.Flow<UpdateRequiredViewModel.UiEvent>, fragment: UpdateRequiredFragment): Unit =
    flow.collect(UiEventCollector(fragment))

private class UiEventCollector(private val fragment: UpdateRequiredFragment) : kotlinx.coroutines.flow.FlowCollector<UpdateRequiredViewModel.UiEvent> {

    override suspend fun emit(value: UpdateRequiredViewModel.UiEvent) {
        // Events are matched by equality against three known values, and any other event is
        // ignored.
        if (value == UpdateRequiredViewModel.UiEvent.CheckUpdate) {
            // The outcome of the check goes to the fragment's view model through
            // UpdateCheckCallback.
            fragment.updateManager.checkForUpdate(UpdateCheckCallback(fragment.viewModel))
        } else if (value == UpdateRequiredViewModel.UiEvent.StartUpdate) {
            fragment.updateManager.startUpdate()
        } else if (value == UpdateRequiredViewModel.UiEvent.OpenStore) {
            // If the activity cannot start, for example because no app handles the VIEW intent,
            // the error is logged and swallowed, so collection goes on with the next event.
            try {
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.hq.vpn")
                    )
                )
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }
    }
}

/** Collects the update-required events; the fragment launches it with the completion (null) second. */
class CollectUiEventsContinuation(
    private val flow: kotlinx.coroutines.flow.Flow<UpdateRequiredViewModel.UiEvent>,
    private val fragment: UpdateRequiredFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Drops the completion argument and keeps only the flow and the fragment.
     */
    constructor(
        flow: kotlinx.coroutines.flow.Flow<UpdateRequiredViewModel.UiEvent>,
        completion: kotlin.coroutines.Continuation<*>?,
        fragment: UpdateRequiredFragment,
    ) : this(flow, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectUiEvents(flow, fragment)
}
