/*
 * Draws each update state into the dialog's views. Every view property is set on each call, so the
 * screen reflects only the latest state.
 */
package app.update.coroutine

import android.view.View
import com.hq.vpn.presentation.about.update.UpdateDialogFragment
import com.hq.vpn.presentation.about.update.UpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateRenderer(
    private val fragment: UpdateDialogFragment
) : FlowCollector<UpdateViewModel.UpdateState> {

    override suspend fun emit(value: UpdateViewModel.UpdateState) {

        val fb = fragment.binding

        fb.title.text =
            fragment.localizer.get("check_for_update_title")

        // INVISIBLE keeps the spinner's space when it is hidden, while the text uses GONE and
        // gives up its space during loading.
        fb.pbLoading.visibility =
            if (value.isLoading) View.VISIBLE else View.INVISIBLE

        fb.tvText.visibility =
            if (!value.isLoading) View.VISIBLE else View.GONE

        fb.button.isEnabled = !value.isLoading

        val message =
            when {
                // hasUpdate is checked first, so a state with both hasUpdate and hasError shows
                // the update message.
                value.hasUpdate ->
                    fragment.localizer.get("check_for_update_available")

                value.hasError ->
                    fragment.localizer.get("check_for_update_error")

                else ->
                    fragment.localizer.get("check_for_update_last_version")
            }

        // The button offers to update only when one exists; otherwise it reads ok, matching
        // onDoneUpdateAction's install-or-dismiss choice.
        val button =
            if (value.hasUpdate)
                fragment.localizer.get("check_for_update_update")
            else
                fragment.localizer.get("ok")

        fb.tvText.text = message
        fb.button.text = button
    }
}
