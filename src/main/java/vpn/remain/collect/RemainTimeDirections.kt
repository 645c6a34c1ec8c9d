package vpn.remain.collect

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hq.vpn.R

/** Leaves the remaining-time dialog for the VPN screen. */
class RemainTimeDirections : NavDirections {
    override val actionId: Int get() = R.id.navToVpnFragment
    override val arguments: Bundle get() = Bundle()
    override fun equals(other: Any?) = other is RemainTimeDirections
    override fun hashCode() = actionId
}
