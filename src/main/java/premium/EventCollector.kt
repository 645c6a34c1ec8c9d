/*
 * Turns each premium event into fragment work: a product selection starts a purchase, while
 * Restore, Cancel, Retry and Dismiss navigate up, to complete-buying, home and restore-premium;
 * SubmitEmail does nothing.
 */
package premium

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment

internal suspend fun BuyPremiumFragment.collectEvents(events: PremiumEvent) {
    when (events) {
        is PremiumEvent.ProductSelected -> {
            // The purchase waits until the fragment is at least started.
            lifecycleScope.launchWhenStarted {
                buyItem(events.product, events.source)
            }
        }
        is PremiumEvent.Restore -> {
            findNavController().navigateUp()
        }
        is PremiumEvent.Cancel -> {
            findNavController().navigate(ActionOnlyNavDirections(R.id.navToCompleteBuyingFragment))
        }
        is PremiumEvent.SubmitEmail -> {}
        is PremiumEvent.Retry -> {
            findNavController().navigate(ActionOnlyNavDirections(R.id.navToHome))
        }
        is PremiumEvent.Dismiss -> {
            findNavController().navigate(ActionOnlyNavDirections(R.id.navToRestorePremium))
        }
    }
}
