/*
 * Handles the logout dialog's two actions. Dismiss emits a Dismiss event for the view to react to.
 * Confirm launches a LogoutJob in viewModelScope, so the job is cancelled if the view model is
 * cleared. The state starts as a LoadingState built with false.
 */
package com.hq.vpn.presentation.logout;

import auth.AuthRepository;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import app.logout.LoadingState;
import logoutui.LogoutAction;
import app.logout.LogoutEvent;
import app.logout.LogoutJob;

import app.mvi.MviViewModel;

public final class LogoutViewModel extends MviViewModel<LoadingState, LogoutAction, LogoutEvent> {

    public final AuthRepository authRepository;

    public LogoutViewModel(AuthRepository authRepository) {
        super(new LoadingState(false, 1, null));
        this.authRepository = authRepository;
    }

    /**
     * Actions are matched by equality against the two singleton instances, and any other action is
     * ignored.
     */
    public final void onAction(LogoutAction action) {
        if (Intrinsics.areEqual(action, LogoutAction.Dismiss.INSTANCE)) {
            emitEvent(LogoutEvent.Dismiss.INSTANCE);
        } else if (Intrinsics.areEqual(action, LogoutAction.Confirm.INSTANCE)) {
            // A new job is launched on every Confirm, using the default context and start mode;
            // the job is given this view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutJob(this, null));
        }

    }


    /** The Yes button's listener sends its action here; handled as onAction. */
    public final void dispatch(LogoutAction action) {
        onAction(action);
    }
}
