package app.injection

import app.ads.AdsCallback
import com.hq.vpn.AppActivity
import com.hq.vpn.AppViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitAdsCollectJob(
    private val flow: Flow<AppViewModel.ViewState>,
    private val activity: AppActivity,
    private val callback: AdsCallback,
) {

    suspend fun run() {
        flow.collect(AdsStateCollector(activity, callback))
    }

    class AdsStateCollector(
        private val activity: AppActivity,
        private val callback: AdsCallback,
    ) : FlowCollector<AppViewModel.ViewState> {

        override suspend fun emit(value: AppViewModel.ViewState) {
            // Throws if binding is null, which ends the collection with an exception.
            val binding = checkNotNull(activity.binding)
            binding.textView.setText(activity.l10N.translate("no_internet_connection"))
            // The offline notice is visible only without internet: hasInternet true gives alpha 0,
            // false gives 1.
            val alpha = if (value.hasInternet) 0f else 1f
            checkNotNull(activity.binding).textView.animate().alpha(alpha)
        }
    }
}
