package billing

import android.app.Activity
import l10n.Localizer
import settings.AppSettings

/**
 * Activity-bound billing object of the activity component; the update screens receive it (as
 * AppSettings and as Localizer) with their injection.
 */
class BillingManager(val activity: Activity) : AppSettings, Localizer
