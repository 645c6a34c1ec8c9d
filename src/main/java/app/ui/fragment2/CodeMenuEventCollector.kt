package app.ui.fragment2

import androidx.lifecycle.a0_2
import androidx.lifecycle.u_2
import bi.e_2
import bi.f_2
import com.google.android.play.core.appupdate.d_2
import com.hq.vpn.R
import com.hq.vpn.presentation.code.menu.CodeMenuFragment
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

/**
 * Turns each Effect from the flow into a fragment action. A single handler instance serves the
 * whole collection.
 */
class CodeMenuEventCollector(private val flow: e_2<CodeMenuViewModel.Effect>, private val fragment: CodeMenuFragment) {

    suspend fun run() = flow.b(CodeMenuEventHandler(fragment))

    private class CodeMenuEventHandler(private val fragment: CodeMenuFragment) : f_2<CodeMenuViewModel.Effect> {
        override suspend fun a(value: CodeMenuViewModel.Effect) {
            when (value) {
                CodeMenuViewModel.Effect.Loading ->
                    d_2.d(fragment).m()
                is CodeMenuViewModel.Effect.Default ->
                    d1.a_2.p(d_2.d(fragment), NavToBuyCodeFragmentArgs(false, null))
                CodeMenuViewModel.Effect.Success -> {
                    // Observe the "result" entry saved on the previous back stack entry.
                    val savedStateHandle = d_2.d(fragment).f()?.d()
                    // With no previous entry, no result is observed, but the confirm dialog step
                    // below still runs.
                    if (savedStateHandle != null) {
                        // A holder already cached under "result" is reused, so repeated Success
                        // effects share one holder for the key.
                        var data = savedStateHandle.c["result"] as u_2<Any?>?
                        if (data == null) {
                            // With no cached holder, a stored "result" value seeds the new one;
                            // otherwise it starts empty.
                            data = if (savedStateHandle.a.containsKey("result")) {
                                a0_2.b_2(savedStateHandle, savedStateHandle.a["result"])
                            } else {
                                a0_2.b_2(savedStateHandle)
                            }
                            savedStateHandle.c["result"] = data
                        }
                        // Attached before the navToConfirmDialogFragment step below, so the
                        // receiver is in place first.
                        data.d(fragment.y(), fragment::onCodeResultReceive)
                    }
                    d1.a_2.p(d_2.d(fragment), c1.a_2(R.id.navToConfirmDialogFragment))
                }
                // Failure leaves the screen as it is.
                CodeMenuViewModel.Effect.Failure ->
                    Unit
                CodeMenuViewModel.Effect.Empty ->
                    d1.a_2.p(d_2.d(fragment), c1.a_2(R.id.navToRecoveryCodeFragment))
                CodeMenuViewModel.Effect.Closed ->
                    d1.a_2.p(d_2.d(fragment), c1.a_2(R.id.navToScannerFragment))
            }
        }
    }
}
