package app.tunneling

import com.hq.vpn.presentation.tunneling.TunnelingFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.lifecycleScope
import models.TunnelingAppUi

internal class AppsCollectContinuation(
    private val flow: Flow<List<TunnelingAppUi>>,
    private val fragment: TunnelingFragment,
) {

    suspend operator fun invoke() {
        flow.collect {
            // Each emitted list is handled in the view lifecycle's scope, not in this collector.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                HandleTunnelingAppsContinuation(fragment, it).invoke()
            }
        }
    }
}
