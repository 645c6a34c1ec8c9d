/*
 * Emits one menu effect: Enter when the current state already has a code, Scan otherwise.
 */
package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel.Effect
import kotlinx.coroutines.CoroutineScope

class OnScanCoroutine(
    private val model: CodeMenuViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws if the state flow holds a value that is not a State.
        if ((model.state.value as CodeMenuViewModel.State).hasCode) {
            model.mutableEvents.emit(Effect.Enter.INSTANCE)
        } else {
            model.mutableEvents.emit(Effect.Scan.INSTANCE)
        }
    }
}
