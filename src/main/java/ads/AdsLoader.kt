package ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Starts the Mobile Ads SDK once, when the app's view model is built; the ad controllers load
 * their ads after that.
 */
class AdsLoader @Inject constructor(@ApplicationContext private val context: Context) {
    init {
        MobileAds.initialize(context)
    }

    /**
     * True on the first start after install only: the first call records the launch, so later
     * calls (and later starts) answer false.
     */
    fun isFirstLaunch(): Boolean {
        val prefs = context.getSharedPreferences("ads_loader", Context.MODE_PRIVATE)
        val first = !prefs.getBoolean("launched", false)
        if (first) prefs.edit().putBoolean("launched", true).apply()
        return first
    }
}
