package premium

import bindings.PremiumFragmentBinding
import com.hq.vpn.presentation.onboard.IndicatorsView

/** The products pager's indicator (one dot per product). */
val PremiumFragmentBinding.pageIndicator: IndicatorsView get() = rightIndicator

/** The products pager's adapter, as the state collector fills it. */
val com.hq.vpn.presentation.premium.buy.BuyPremiumFragment.adapter: PremiumPagerAdapter get() = getAdapter()
