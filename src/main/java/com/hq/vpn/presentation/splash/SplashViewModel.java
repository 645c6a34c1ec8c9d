/*
 * Splash view model whose only work is launching SplashInitAction in viewModelScope at
 * construction. That scope is cancelled when the view model is cleared, which ends the job if it
 * is still running.
 */
package com.hq.vpn.presentation.splash;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import model.Repository;

import app.mvi.BaseViewModel;

import storage.Store;

public final class SplashViewModel extends BaseViewModel {
    public SplashViewModel(Store store, Repository repository) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitAction(null));
    }
}
