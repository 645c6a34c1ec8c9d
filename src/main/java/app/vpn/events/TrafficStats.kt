package app.vpn.events

/**
 * Traffic of the current (or last) session: totals and the change since the previous engine report,
 * in bytes; start and ended are wall-clock times in ms, ended 0 while the session lasts.
 */
data class TrafficStats(
    val bytesIn: Long = 0,
    val bytesOut: Long = 0,
    val diffIn: Long = 0,
    val diffOut: Long = 0,
    val start: Long = 0,
    val ended: Long = 0,
)
