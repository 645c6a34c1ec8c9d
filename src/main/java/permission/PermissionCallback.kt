package permission

import androidx.activity.result.ActivityResultCallback
import com.hq.vpn.presentation.code.scanner.CameraStartAction
import com.hq.vpn.presentation.code.scanner.ScannerFragment

/**
 * Result of the scanner's camera permission request: once granted, decoding starts on the current
 * scanner view; when refused, the scanner stays idle.
 */
class PermissionCallback(private val fragment: ScannerFragment) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        if (granted && fragment.view != null) {
            CameraStartAction(fragment).invoke()
        }
    }
}
