package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuExtendAction(private val viewModel: CodeMenuViewModel) {
    suspend fun run() {
        val code = viewModel.state.value.code
        // This is the same Default effect as buying, so it reaches the same handler branch.
        viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Default())
    }
}
