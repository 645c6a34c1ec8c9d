package remaintime

import androidx.viewbinding.ViewBinding
import com.hq.vpn.presentation.vpn.time.TimeDialogFragment
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment
import vpnremain.VpnRemainTimeInjector

/** Base of the remaining-time dialog; the graph injects its rewarded-ad controller. */
abstract class BaseRemainDialogFragment<VB : ViewBinding>(layoutId: Int) : TimeDialogFragment<VB>(layoutId) {
    override fun injectScreen(component: Any) =
        (component as VpnRemainTimeInjector).injectVpnRemainTime(this as VpnRemainTimeDialogFragment)
}
