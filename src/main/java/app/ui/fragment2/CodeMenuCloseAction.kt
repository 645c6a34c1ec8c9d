/*
 * Emits Close, which the event collector handles by popping the back stack.
 */
package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuCloseAction(private val viewModel: CodeMenuViewModel) {
    suspend fun run() {
        viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Close.INSTANCE)
    }
}
