package ads

import android.content.Context
import app.ads.AdsCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Preloads a native ad for the ad unit when built and keeps it; a failed load leaves none.
 */
class NativeAdsController(
    private val context: Context,
    private val adUnitId: () -> String,
) : AdsCallback {

    var ad: NativeAd? = null
        private set

    init {
        AdLoader.Builder(context, adUnitId())
            .forNativeAd { loaded -> ad = loaded }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    ad = null
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
