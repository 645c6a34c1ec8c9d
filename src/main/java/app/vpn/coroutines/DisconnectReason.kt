package app.vpn.coroutines

/** Why a connection attempt ended without connecting; [value] is the name sent to analytics. */
enum class DisconnectReason(@JvmField val value: String) {
    INTERNET("internet"),
    CONFIGURATION("configuration"),
}
