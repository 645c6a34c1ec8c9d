/*
 * Bridges the install referrer connection listener to a suspended coroutine. Setup results resume
 * the stored continuation with success or an exception, and a service disconnect cancels it.
 */
package app.referrer;

import kotlin.ResultKt;

import kotlin.Unit;

import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlinx.coroutines.CancellableContinuation;

public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final CancellableContinuation<Unit> continuation;

    public InstallReferrerCallback(CancellableContinuation<? super Unit> continuation) {
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Cancelling with no cause makes the waiting coroutine see a CancellationException.
        this.continuation.cancel(null);
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Skips any result once the continuation has already resumed or been cancelled, so it is
        // never resumed twice.
        if (this.continuation.isCompleted()) {
            return;
        }
        // Code 0 resumes with Unit, 1 and 2 resume with an IllegalStateException, and any other
        // code resumes with a generic IllegalStateException.
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 2) {
                    // Unknown codes keep the number in the message; for example, code -1 produces
                    // a message ending in "response code -1".
                    this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Install referrer setup failed with response code " + responseCode)));
                    return;
                }
                this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("FEATURE_NOT_SUPPORTED: API not available on the current Play Store app.")));
                return;
            }
            this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("SERVICE_UNAVAILABLE: Connection couldn't be established.")));
            return;
        }
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
