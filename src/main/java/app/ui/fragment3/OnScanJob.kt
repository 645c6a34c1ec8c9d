/*
 * Emits CodeScanned with the given code on the scanner's event channel, for the collector to hand
 * back.
 */
package app.ui.fragment3

import com.hq.vpn.presentation.code.scanner.ScannerViewModel
import com.hq.vpn.presentation.code.scanner.ScannerViewModel.Event.CodeScanned

class OnScanJob(
    private val viewModel: ScannerViewModel,
    private val code: String
) {
    suspend fun run() = viewModel.eventChannel.emit(CodeScanned(code))
}
