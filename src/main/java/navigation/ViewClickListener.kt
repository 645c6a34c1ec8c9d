package navigation

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.hq.vpn.presentation.share.ShareFragment

/**
 * Click listener whose [kind] picks the action; [fragment] must be the matching screen, or the
 * cast throws.
 */
class ViewClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Share screen toolbar back.
            4 -> NavHostFragment.findNavController(fragment as ShareFragment).popBackStack()
            else -> throw IllegalArgumentException("No click action $kind")
        }
    }
}
