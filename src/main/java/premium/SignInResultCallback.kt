package premium

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import timber.log.Timber

/**
 * Result of the Google sign-in activity launched from the buy-premium screen: every result code
 * goes to [onResultCode] (a failed sign-in as -99); a signed-in account's e-mail goes to
 * [onResult].
 */
class SignInResultCallback(
    private val onResultCode: (Int) -> Unit,
    private val onResult: (String?) -> Unit,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        onResultCode(result.resultCode)
        if (result.resultCode != -1) return
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            onResult(account?.email)
        } catch (e: ApiException) {
            onResultCode(-99)
            Timber.e(e, "Google sign in failed")
        }
    }
}
