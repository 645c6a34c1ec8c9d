/*
 * Hides the soft keyboard on every navigation destination change, using the focused view's window
 * token, unless the activity is finishing.
 */
package app.injection

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.hq.vpn.AppActivity

class HideKeyboardListener(
    private val activity: AppActivity,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        // HIDE_NOT_ALWAYS asks the input method to hide unless it was shown by an explicit show
        // request.
        if (!activity.isFinishing) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS,
            )
        }
    }
}
