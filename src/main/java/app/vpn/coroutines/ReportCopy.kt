package app.vpn.coroutines

import com.hq.vpn.model.ReportUI
import com.hq.vpn.model.ServerUI

/** The report with another server; every other field is kept. */
internal fun ReportUI.copy(server: ServerUI?): ReportUI = ReportUI(
    isConnected, server, duration, timeLeft, connectedAt, disconnectedAt, totalIn, totalOut, speedIn, speedOut,
)
