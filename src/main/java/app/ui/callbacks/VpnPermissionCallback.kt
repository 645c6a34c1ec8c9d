/*
 * Handles the result of the VPN permission request for a VpnFragment. On RESULT_OK it tells the
 * fragment's view model that the requirements are checked. On any other result it reports a
 * PERMISSIONS disconnect, sets the state to Disconnected and shows a long snackbar with the
 * localized "vpn_permission_denied" text.
 */
package app.ui.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import app.log.Logger
import app.vpn.coroutines.ErrorType2
import app.vpn.coroutines.VpnState
import com.google.android.material.snackbar.Snackbar
import com.hq.vpn.presentation.vpn.VpnFragment

class VpnPermissionCallback(private val fragment: VpnFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK takes the denied path, including a dismissed dialog
        // that returns RESULT_CANCELED.
        if (result.resultCode == Activity.RESULT_OK) {
            Logger.d("ConfirmAdWatching 1")
            fragment.getViewModel().onRequirementsChecked()
        } else {
            val model = fragment.getViewModel()
            model.reportDisconnect(ErrorType2.PERMISSIONS)
            // The state is set after the disconnect is reported, so it ends as Disconnected
            // whatever it held before.
            model.state.value = VpnState.Disconnected
            val notifier = fragment.notifier
            val text = fragment.l10n.get("vpn_permission_denied")
            // The snackbar is attached to the hosting activity's window.
            val decorView = (notifier.context as FragmentActivity).window.decorView
            Snackbar.make(decorView, text, Snackbar.LENGTH_LONG).show()
        }
    }
}
