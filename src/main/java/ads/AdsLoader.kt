package ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Starts the Mobile Ads SDK once, when the app's view model is built; the ad controllers load
 * their ads after that.
 */
class AdsLoader @Inject constructor(@ApplicationContext context: Context) {
    init {
        MobileAds.initialize(context)
    }
}
