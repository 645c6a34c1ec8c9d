package ads

import android.app.Activity
import app.ads.AppOpenAdLoader
import app.monetization.AdUnitId
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import ping.PingProvider

/**
 * Preloads the app-open ad when built and keeps it; a failed load leaves none. The activity's
 * injector attaches its events after building it.
 */
class AppOpenManager(
    private val activity: Activity,
    private val pingProvider: PingProvider,
) : AppOpenAdLoader {

    lateinit var events: AppOpenAdEvents

    var ad: AppOpenAd? = null
        private set

    init {
        AppOpenAd.load(activity, AdUnitId.INSTANCE.invoke() as String, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(loaded: AppOpenAd) {
                    ad = loaded
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    ad = null
                }
            })
    }
}
