/*
 * Picks between entering and extending from the current state: with a code it emits Enter,
 * otherwise Extend.
 */
package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuEnterAction(private val viewModel: CodeMenuViewModel) {
    suspend fun run() {
        if ((viewModel.state.value as CodeMenuViewModel.State).hasCode) {
            viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Enter.INSTANCE)
        } else {
            viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Extend.INSTANCE)
        }
    }
}
