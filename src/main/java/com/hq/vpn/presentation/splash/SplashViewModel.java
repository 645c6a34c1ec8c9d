package com.hq.vpn.presentation.splash;

import com.google.android.play.core.appupdate.d_2;

import builders.Coroutines;

import model.Repository;

import app.mvi.BaseViewModel;

import storage.Store;

public final class SplashViewModel extends BaseViewModel {
    public SplashViewModel(Store store, Repository repository) {
        // Runs the init action once per view model, at construction.
        Coroutines.launch(d_2.e(this), null, new SplashInitAction(null), 3);
    }
}
