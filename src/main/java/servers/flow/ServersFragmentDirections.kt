package servers.flow

import androidx.navigation.NavDirections

/** Navigation directions from the servers screen. */
object ServersFragmentDirections {
    fun navToBuyPremiumFragment(onlyEmail: Boolean, productId: String?): NavDirections =
        NavToBuyPremiumFragmentArgs(onlyEmail, productId)
}
