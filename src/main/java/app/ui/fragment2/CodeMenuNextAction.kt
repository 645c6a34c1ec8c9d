/*
 * Runs a fixed sequence: it calls a() on the code use case, stops the VPN, then emits an effect
 * chosen by pendingCount.
 */
package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuNextAction(private val viewModel: CodeMenuViewModel) {
    suspend fun run() {
        viewModel.codeUseCase.a()
        viewModel.vpnController.stopVpn()
        // Values 1 to 4 map to Extend, Recovery, Scan and Buy; any other count emits nothing.
        when (viewModel.pendingCount) {
            1 -> viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Extend.INSTANCE)
            2 -> viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Recovery.INSTANCE)
            3 -> viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Scan.INSTANCE)
            4 -> viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Buy())
        }
    }
}
