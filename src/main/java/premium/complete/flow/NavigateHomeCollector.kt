/*
 * Turns each effect into a navigation step on the fragment's nav controller.
 */
package premium.complete.flow

import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import app.navigation.navigateSafe
import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

class NavigateHomeCollector(
    private val fragment: CompleteBuyingFragment
) : kotlinx.coroutines.flow.FlowCollector<CompleteBuyingViewModel.Effect> {
    override suspend fun emit(value: CompleteBuyingViewModel.Effect) {
        when (value) {
            // Close pops the back stack, returning to the destination below this screen.
            CompleteBuyingViewModel.Effect.Close.INSTANCE -> fragment.findNavController().popBackStack()
            // this effect needs no action here
            CompleteBuyingViewModel.Effect.Copyphone -> {}
            // Navigation calls navigateSafe with an action-only direction to the home fragment, so
            // no arguments are passed.
            CompleteBuyingViewModel.Effect.Navigation -> fragment.findNavController().navigateSafe(androidx.navigation.ActionOnlyNavDirections(R.id.navToHomeFragment))
        }
    }
}
