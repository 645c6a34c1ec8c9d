package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuEnterAction(private val viewModel: CodeMenuViewModel) {
    suspend fun run() {
        // Reads the current snapshot; Failure, which the handler ignores, is sent when no code is
        // held.
        if (viewModel.state.value.hasCode) {
            viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Success)
        } else {
            viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Failure)
        }
    }
}
