/*
 * Sends exactly one UI event to the model's event channel. A logged-in session gives CloseEvent,
 * then stored prefs give RefreshEvent, then hasStarted picks OpenEvent over DismissEvent.
 */
package app.injection

import com.hq.vpn.AppViewModel

class PostAppOpenAdJob(
    private val model: AppViewModel,
) {

    suspend fun run() {
        // Prefs are read before the login check, so this read happens even when the logged-in
        // branch wins.
        val prefs = model.prefsStore.readValue()
        val hasPrefs = prefs != null
        if (model.sessionStore.isLoggedIn()) {
            model.eventChannel.send(AppViewModel.UiEvent.CloseEvent)
        } else {
            if (hasPrefs) {
                model.eventChannel.send(AppViewModel.UiEvent.RefreshEvent)
            } else {
                // Example: logged out, no stored prefs and hasStarted false sends DismissEvent.
                if (model.hasStarted) {
                    model.eventChannel.send(AppViewModel.UiEvent.OpenEvent)
                } else {
                    model.eventChannel.send(AppViewModel.UiEvent.DismissEvent)
                }
            }
        }
    }
}
