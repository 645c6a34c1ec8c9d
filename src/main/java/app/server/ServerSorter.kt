package app.server

import app.vpn.VpnServer

/**
 * Order of the servers list: free servers before premium ones, each group by name.
 */
object ServerSorter : Comparator<VpnServer> {
    override fun compare(a: VpnServer, b: VpnServer): Int =
        compareValuesBy(a, b, { it.isPremium }, { it.name })
}
