/*
 * Renders each menu state from the flow into the fragment's view binding. It sets button labels
 * through the fragment's localizer and shows the extend button only when a code exists.
 */
package app.ui.fragment2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.hq.vpn.presentation.code.menu.CodeMenuFragment
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel
import databinding.CodeMenuFragmentBinding as CodeMenuBinding

class CodeMenuStateCollector(
    private val flow: Flow<CodeMenuViewModel.State>,
    private val fragment: CodeMenuFragment
) : suspend (CoroutineScope) -> Unit {
    /** The fragment launches the collector with the coroutine's completion (null) second. */
    constructor(flow: Flow<CodeMenuViewModel.State>, completion: Continuation<*>?, fragment: CodeMenuFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = flow.collect(CodeMenuStateRenderer(fragment))

    private class CodeMenuStateRenderer(
        private val fragment: CodeMenuFragment
    ) : FlowCollector<CodeMenuViewModel.State> {
        override suspend fun emit(value: CodeMenuViewModel.State) {
            (fragment.binding!! as CodeMenuBinding).run {
                // For example, hasCode true labels the buy button with the code_buy_more key and
                // shows tvExtend; false uses code_buy and hides tvExtend with GONE, which also
                // frees its layout space.
                tvBuy.text = fragment.localizer.format(
                    if (value.hasCode) "code_buy_more" else "code_buy"
                )
                tvEnter.text = fragment.localizer.format("code_enter")
                tvExtend.visibility = if (value.hasCode) View.VISIBLE else View.GONE
            }
        }
    }
}
