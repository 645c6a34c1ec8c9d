package premium;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import functions.Function1;

import intrinsics.Intrinsics;

import app.log.Logger;

import signin.SignInException;

import tasks.SignInTasks;

public final class GoogleSignInHandler implements androidx.activity.result.a_2 {
    public final Function1 onResultCode;
    public final Function1 onSignedIn;

    public GoogleSignInHandler(Function1 function1, Function1 function12) {
        this.onResultCode = function1;
        this.onSignedIn = function12;
    }

    /**
     * Every result code goes to onResultCode first. Only RESULT_OK (-1) goes on to read the
     * signed-in account.
     */
    @Override
    public final void b(Object obj) {
        Function1 function1 = this.onResultCode;
        Function1 function12 = this.onSignedIn;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(function1, "$onResultCode");
        Intrinsics.checkNotNullParameter(function12, "$callback");
        function1.invoke(activityResult.a);
        if (activityResult.a == -1) {
            try {
                Object signedIn = SignInTasks.fromIntent(activityResult.b).getResult(SignInException.class);
                Intrinsics.checkNotNull(signedIn);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signedIn;
                // The account is non-null here because checkNotNull above throws otherwise.
                function12.invoke(googleSignInAccount.d);
                Logger.info("firebaseAuthWithGoogle:%s", googleSignInAccount.b);
            } catch (SignInException e) {
                // A failed sign-in is reported as -99 through the same code callback, so listeners
                // must tell it apart from activity result codes.
                function1.invoke(-99);
                Logger.error(e, "Google sign in failed");
            }
        }
    }
}
