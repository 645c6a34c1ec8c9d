package remindersui

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.reminders.RemindersFragment
import com.hq.vpn.presentation.reminders.RemindersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Collects the reminders screen's events while the view is started: Completed (after the user
 * allowed or declined reminders and the choice was saved) closes the screen.
 * The Java fragment builds it as `new RemindersFlowCollector(flow, null, this)` and hands it to
 * launchWhenStarted, so it is itself the suspend block.
 */
class RemindersFlowCollector(
    private val flow: Flow<RemindersViewModel.Event>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: RemindersFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { event ->
            when (event) {
                RemindersViewModel.Event.Completed -> fragment.findNavController().popBackStack()
            }
        }
    }
}
