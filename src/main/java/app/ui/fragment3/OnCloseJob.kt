/*
 * Emits Idle on the scanner's event channel, and the collector then pops the scanner screen.
 */
package app.ui.fragment3

import com.hq.vpn.presentation.code.scanner.ScannerViewModel
import com.hq.vpn.presentation.code.scanner.ScannerViewModel.Event

class OnCloseJob(
    private val viewModel: ScannerViewModel
) {
    suspend fun run() = viewModel.eventChannel.emit(Event.Idle.INSTANCE)
}
