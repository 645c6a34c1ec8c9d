package premium.complete.flow

import com.google.android.play.core.appupdate.d_2
import com.hq.vpn.R
import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

/**
 * Handles each effect with the fragment: Close and Navigation both act through d_2.d(fragment),
 * Navigation using the navToHomeFragment action id, and Copyphone does nothing.
 */
class NavigateHomeCollector(
    private val fragment: CompleteBuyingFragment
) : bi.f_2<CompleteBuyingViewModel.Effect> {
    override suspend fun a(value: CompleteBuyingViewModel.Effect) {
        when (value) {
            CompleteBuyingViewModel.Effect.Close -> d_2.d(fragment).m()
            // this effect needs no action here
            CompleteBuyingViewModel.Effect.Copyphone -> {}
            CompleteBuyingViewModel.Effect.Navigation -> d1.a_2.p(d_2.d(fragment), c1.a_2(R.id.navToHomeFragment))
        }
    }
}
