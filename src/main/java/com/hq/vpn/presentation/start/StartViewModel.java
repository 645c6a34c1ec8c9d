/*
 * Holds the start screen's TrialState and turns restore results into state changes and screen
 * events. The constructor seeds the state from firstLaunch and launches StartTrialCheckCoroutine.
 * onEvent reacts to RestoreSuccess and RestoreFailure and ignores other actions.
 */
package com.hq.vpn.presentation.start;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.mvi.MviViewModel;

import repository.StartRepository;

import kotlin.jvm.internal.Intrinsics;

import startscreen.ClearRestoreMapper;
import startscreen.RestoreAction;
import startscreen.ScreenEvent;
import startscreen.SetAwaitMapper;
import startscreen.StartTrialCheckCoroutine;
import startscreen.TrialState;

public final class StartViewModel extends MviViewModel<TrialState, RestoreAction, ScreenEvent> {
    /**
     * Because the field is static, all instances share it. Once a restore fails, view models
     * created later start with false in their initial state.
     */
    public static boolean firstLaunch = true;
    public boolean restorePending;
    public final StartRepository repository;

    public final void onEvent(RestoreAction event) {
        if (Intrinsics.areEqual(event, RestoreAction.RestoreSuccess.INSTANCE)) {
            // While a restore is pending, success only moves the state through SetAwaitMapper and
            // emits no event.
            if (restorePending) {
                setState(SetAwaitMapper.INSTANCE);
            } else {
                // hasTrial may be null, and areEqual compares it without unboxing. TRUE leads to
                // ScreenClosed, FALSE leads to ScreenOpened, and null returns with no event.
                Boolean hasTrial = ((TrialState) state.getValue()).hasTrial;
                ScreenEvent screenEvent;
                if (Intrinsics.areEqual(hasTrial, Boolean.TRUE)) {
                    screenEvent = ScreenEvent.ScreenClosed.INSTANCE;
                } else {
                    // Trial status not known yet
                    if (!Intrinsics.areEqual(hasTrial, Boolean.FALSE)) {
                        return;
                    }
                    screenEvent = ScreenEvent.ScreenOpened.INSTANCE;
                }
                emitEvent(screenEvent);
            }
        } else if (Intrinsics.areEqual(event, RestoreAction.RestoreFailure.INSTANCE)) {
            firstLaunch = false;
            setState(ClearRestoreMapper.INSTANCE);
            emitEvent(ScreenEvent.ScreenRetried.INSTANCE);
        }
    }

    /** The start screen's buttons send their RestoreAction here; handled as onEvent. */
    public final void onAction(RestoreAction action) {
        onEvent(action);
    }

    public StartViewModel(StartRepository repository) {
        super(new TrialState(firstLaunch, 3));
        // Assigned before the launch below, so the field is already set if the coroutine, which
        // receives this view model, reads it.
        this.repository = repository;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTrialCheckCoroutine(this, null));
    }
}
