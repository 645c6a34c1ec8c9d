/*
 * Renders each emitted connection status as a step-counter label, a progress animation over a
 * fixed percentage range, and visibility of the status text and progress view. Text and animation
 * are redone only when the status differs from the one held in the view's tag, but visibility is
 * set on every emission.
 */
package app.vpn.coroutines

import androidx.core.view.isGone
import androidx.core.view.isVisible
import models.ConnectionStatus
import com.hq.vpn.presentation.vpn.VpnFragment
import binding.VpnFragmentBinding as VpnBinding
import kotlinx.coroutines.flow.Flow

suspend fun VpnFragment.collectStatus(flow: Flow<ConnectionStatus?>) {
    flow.collect {
        with(binding as VpnBinding) {
            val states = ConnectionStatus.values()
            // indexOf gives -1 for null, so a null status shows step 0.
            val position = states.indexOf(it)

            // Every state except CONNECTED is shown as a step counter, e.g. "2/4 ..."
            val text = when (it) {
                ConnectionStatus.CONNECTED -> localizationHelper.translate(it.str)
                else -> "${position + 1}/${states.size - 1} ${localizationHelper.translate(it?.str)}"
            }

            // The tag keeps the last rendered status so that repeated emissions don't restart the
            // animation.
            if (tvStatus.tag != it) {
                tvStatus.tag = it
                tvStatus.setText(text)
                val (start, end) = when (it) {
                    ConnectionStatus.PREPARING -> 0f to 25f
                    ConnectionStatus.CONNECTING -> 25f to 50f
                    ConnectionStatus.AUTH -> 50f to 75f
                    ConnectionStatus.CONFIG -> 75f to 100f
                    ConnectionStatus.CONNECTED -> 100f to 100f
                    // A null status sets the progress back to zero; the when must list every enum
                    // value and null.
                    null -> 0f to 0f
                }
                fadeAnimator.setFloatValues(start, end)
                fadeAnimator.start()
            }

            tvStatus.isVisible = it != null
            // The text and progress view swap visibility, and only one of them shows at a time.
            connectionProgressView.isGone = it == null
        }
    }
}
