/*
 * Binds each recovery-code state to the fragment's views: invoking the object collects the flow,
 * and every emitted state rewrites the icon, texts, email field, buttons and progress bar from
 * isSuccessful, loading, email and error. isSuccessful has three cases: null picks the initial
 * texts, true the success text and false the error icon, subtitle and text.
 */
package app.recovery.code

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui2.ScreenHelpers
import com.hq.vpn.R
import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
import app.ui.binding.RecoveryCodeBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object RecoveryCodeStateCollector {
    @JvmStatic suspend operator fun invoke(flow: Flow<RecoveryCodeViewModel.State>, dialog: RecoveryCodeFragment) {
        flow.collect(RecoveryCodeStateBinder(dialog))
    }

    class RecoveryCodeStateBinder(private val saveFragment: RecoveryCodeFragment) : FlowCollector<RecoveryCodeViewModel.State> {

        override suspend fun emit(value: RecoveryCodeViewModel.State) = with(saveFragment) {
            (binding as RecoveryCodeBinding).run {
                // Only false selects the error icon and error subtitle; null and true both keep
                // the mail icon and normal subtitle.
                ivIcon.setImageResource(if (value.isSuccessful == false) R.drawable.ic_error else R.drawable.ic_mail)
                tvSubtitle.text = localizer.format(if (value.isSuccessful != false) "code_recovery_subtitle" else "code_recovery_error_subtitle")
                tvError.text = value.error
                etEmail.isEnabled = !value.loading

                val text = ScreenHelpers.html(localizer.format(
                        if (value.isSuccessful == true) "code_recovery_success_text"
                        else if (value.isSuccessful == false) "code_recovery_error_text"
                        else "code_recovery_text"
                ))
                // isInvisible hides the email field but keeps its space in the layout once any
                // result exists, unlike the isGone used for the buttons.
                etEmail.isInvisible = (value.isSuccessful != null)
                tvText.text = text
                // A blank or whitespace-only email keeps the send button disabled.
                btnSend.isEnabled = !value.email.isBlank()
                btnNeedCode.isGone = value.isSuccessful != false
                // Example: isSuccessful null with loading false shows send; loading true hides it
                // and shows the progress bar instead.
                btnSend.isGone = value.isSuccessful != null || value.loading
                pbLoading.isVisible = value.loading
                btnEnter.isVisible = value.isSuccessful != null
                btnNeedCode.isVisible = value.isSuccessful == false
            }
        }
    }
}
