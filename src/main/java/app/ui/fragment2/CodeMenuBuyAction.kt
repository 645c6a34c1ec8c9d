package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuBuyAction(private val viewModel: CodeMenuViewModel) {
    /**
     * The handler turns Default into NavToBuyCodeFragmentArgs(false, null).
     */
    suspend fun run() {
        viewModel.mutableEvents.emit(
            CodeMenuViewModel.Effect.Default()
        )
    }
}
