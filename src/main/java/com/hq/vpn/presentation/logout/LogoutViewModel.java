package com.hq.vpn.presentation.logout;

import auth.AuthRepository;

import com.google.android.play.core.appupdate.d_2;

import coroutines.Coroutines;

import intrinsics.Intrinsics;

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
     * Dismiss only emits an event. Confirm launches a LogoutJob coroutine. Any other action is
     * ignored.
     */
    public final void onAction(LogoutAction action) {
        if (Intrinsics.areEqual(action, LogoutAction.Dismiss.INSTANCE)) {
            emitEvent(LogoutEvent.Dismiss.INSTANCE);
        } else if (Intrinsics.areEqual(action, LogoutAction.Confirm.INSTANCE)) {
            // Every Confirm launches its own job. Nothing here prevents a second tap from starting
            // another.
            Coroutines.launch(d_2.e(this), null, new LogoutJob(this, null), 3);
        }

    }

}
