package com.hq.vpn.presentation.privacy;

import bi.a0_2;
import bi.u_2;
import bi.w_2;

import data.PrivacyRepository;

import app.mvi.BaseViewModel;

public final class PrivacyViewModel extends BaseViewModel {
    public final PrivacyRepository repository;
    public final a0_2 eventChannel;
    public final w_2 stateFlow;

    public abstract static class PrivacyEvent {

        public static final class Accept extends PrivacyEvent {
            public static final PrivacyEvent.Accept INSTANCE = new PrivacyEvent.Accept();
        }

        public static final class Decline extends PrivacyEvent {
            public static final PrivacyEvent.Decline INSTANCE = new PrivacyEvent.Decline();
        }

        /**
         * Unlike Accept and Decline, Dismiss has no shared instance, so each use is a new object
         * and is told apart by type.
         */
        public static final class Dismiss extends PrivacyEvent {
        }
    }

    public PrivacyViewModel(PrivacyRepository repository) {
        this.repository = repository;
        u_2 channel = w3.a_2.b(0, null, 7);
        this.eventChannel = (a0_2) channel;
        // stateFlow is built on the same channel object stored in eventChannel.
        this.stateFlow = new w_2<>(channel);
    }
}
