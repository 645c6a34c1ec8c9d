package feedback

import android.view.View
import app.vpn.MessengerApp
import com.hq.vpn.presentation.share.ShareFragment

/**
 * Click listener whose [kind] picks the action; [fragment] must be the matching screen, or the
 * cast throws.
 */
class ItemClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Share screen "WhatsApp".
            4 -> (fragment as ShareFragment).getViewModel().share(MessengerApp.WhatsApp)
            else -> throw IllegalArgumentException("No click action $kind")
        }
    }
}
