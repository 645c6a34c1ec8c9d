/*
 * Handles a Google sign-in activity result. The raw result code always goes to onResultCode, and
 * on success the account is read from the result intent and its ID token is passed to onSignedIn.
 * A failed read is reported as code -99 and logged.
 */
package premium;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class GoogleSignInHandler implements androidx.activity.result.ActivityResultCallback {
    public final Function1 onResultCode;
    public final Function1 onSignedIn;

    public GoogleSignInHandler(Function1 function1, Function1 function12) {
        this.onResultCode = function1;
        this.onSignedIn = function12;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Function1 function1 = this.onResultCode;
        Function1 function12 = this.onSignedIn;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(function1, "$onResultCode");
        Intrinsics.checkNotNullParameter(function12, "$callback");
        function1.invoke(activityResult.getResultCode());
        // -1 is Activity.RESULT_OK; any other code ends after the report above.
        if (activityResult.getResultCode() == -1) {
            try {
                Object signedIn = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData()).getResult(ApiException.class);
                // A null account throws here, outside the ApiException catch.
                Intrinsics.checkNotNull(signedIn);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signedIn;
                // getIdToken can return null; it is passed on unchecked.
                function12.invoke(googleSignInAccount.getIdToken());
                Timber.i("firebaseAuthWithGoogle:%s", googleSignInAccount.getId());
            } catch (ApiException e) {
                // So one result can report two codes: -1 first, then -99.
                function1.invoke(-99);
                Timber.e(e, "Google sign in failed");
            }
        }
    }
}
