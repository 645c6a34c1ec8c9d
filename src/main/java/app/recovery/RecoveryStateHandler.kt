/*
 * Renders each recovery state onto the fragment's view binding, setting every listed widget on
 * each emission so the screen follows only the latest state. The nullable isSuccessful acts as a
 * three-way mode: null shows the email form, true the completion view and false the error view,
 * while loading adds a progress bar.
 */
package app.recovery

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hq.vpn.R
import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment
import kotlinx.coroutines.flow.FlowCollector

internal class RecoveryStateHandler(
    private val fragment: RecoveryPasswordFragment
) : FlowCollector<RecoveryState> {

    override suspend fun emit(value: RecoveryState) {

        val binding = fragment.binding()

        binding.icon.setImageResource(
            if (value.isSuccessful == false) R.drawable.ic_error else R.drawable.ic_mail
        )

        // Keys go through l10n, and only the description is passed through fromHtml, so its text
        // may carry markup.
        val (title, description) = when (value.isSuccessful) {
            true -> "recovery_password_complete_title" to "recovery_password_complete_text"
            false -> "recovery_password_error_title" to "recovery_password_error_text"
            null -> "recovery_password_desc_title" to "recovery_password_desc_text"
        }

        val descriptionText = fragment.l10n(description).fromHtml()

        binding.title.text = fragment.l10n(title)
        binding.errorText.text = value.error
        binding.etEmail.isEnabled = !value.loading
        binding.etEmail.isInvisible = value.isSuccessful != null
        binding.description.text = descriptionText
        binding.btnSend.isEnabled = !value.email.isBlank()
        // For example, loading=true with isSuccessful=null hides the send button, shows the
        // progress bar and disables the email field.
        binding.btnSend.isVisible = value.isSuccessful == null && !value.loading
        binding.btnChangeEmail.isVisible = value.isSuccessful == false && !value.loading
        binding.btnBuySubscription.isVisible = value.isSuccessful == false && !value.loading
        binding.btnClose.isVisible = value.isSuccessful == true
        binding.pbLoading.isVisible = value.loading
    }
}
