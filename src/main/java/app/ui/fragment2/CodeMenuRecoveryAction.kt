/*
 * Emits Recovery, which the event collector turns into navigation to the recovery screen.
 */
package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuRecoveryAction(private val viewModel: CodeMenuViewModel) {
    suspend fun run() {
        viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Recovery.INSTANCE)
    }
}
