package billing

import android.app.Activity
import app.monetization.LocalizerProvider
import dagger.hilt.android.EntryPointAccessors
import localization.LocalizedStringProvider
import settings.AppSettings

/**
 * Activity-bound billing object of the activity component; the update screens receive it (as
 * AppSettings and as their localizer, the app's own) with their injection.
 */
class BillingManager(val activity: Activity) : AppSettings,
    LocalizedStringProvider by EntryPointAccessors.fromApplication(activity.applicationContext, LocalizerProvider::class.java).localizer
