package vpn

/**
 * Status codes of a subscription order as StatusInfo.status holds them (0 is never a status):
 * 1 means paid.
 */
object SessionOrderStatus {
    const val SUCCESS = 1
    const val NEW = 2
    const val CANCEL = 3
    const val EXPIRED = 4
    const val PROCESSING = 5
}
