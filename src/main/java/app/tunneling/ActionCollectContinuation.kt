package app.tunneling

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.tunneling.TunnelingFragment
import com.hq.vpn.presentation.tunneling.TunnelingViewModel
import kotlinx.coroutines.flow.Flow

internal class ActionCollectContinuation(
    private val flow: Flow<TunnelingViewModel.Event>,
    private val fragment: TunnelingFragment,
) {

    suspend operator fun invoke() {
        flow.collect {
            when (it) {
                // Close is the only event handled here; OnCloseContinuation sends it after saving.
                TunnelingViewModel.Event.Close -> fragment.findNavController().popBackStack()
            }
        }
    }
}
