package gottime

import androidx.viewbinding.ViewBinding
import com.hq.vpn.presentation.vpn.time.TimeDialogFragment
import vpngottime.VpnGotTimeInjector

/** Base of the dialog shown after connection time was added; the graph injects nothing into it. */
abstract class BaseGotTimeDialogFragment<VB : ViewBinding>(layoutId: Int) : TimeDialogFragment<VB>(layoutId) {
    override fun injectScreen(component: Any) = (component as VpnGotTimeInjector).inject3()
}
