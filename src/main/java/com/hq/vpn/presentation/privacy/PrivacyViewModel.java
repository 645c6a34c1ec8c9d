/*
 * Holds the privacy screen's view model: a repository and one shared flow, written through
 * eventChannel and exposed read-only as stateFlow. It also defines the PrivacyEvent types, of
 * which Accept and Decline are singletons and Dismiss is created per use.
 */
package com.hq.vpn.presentation.privacy;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

import data.PrivacyRepository;

import app.mvi.BaseViewModel;

public final class PrivacyViewModel extends BaseViewModel {
    public final PrivacyRepository repository;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow stateFlow;

    public abstract static class PrivacyEvent {

        public static final class Accept extends PrivacyEvent {
            public static final PrivacyEvent.Accept INSTANCE = new PrivacyEvent.Accept();
        }

        public static final class Decline extends PrivacyEvent {
            public static final PrivacyEvent.Decline INSTANCE = new PrivacyEvent.Decline();
        }

        public static final class Dismiss extends PrivacyEvent {
        }
    }

    public PrivacyViewModel(PrivacyRepository repository) {
        this.repository = repository;
        // With no replay and no buffer, emit waits until every current collector has taken the
        // value. A value emitted while nothing is collecting is dropped, not kept for a later
        // collector.
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = (MutableSharedFlow) channel;
        // stateFlow is a read-only view of the same flow: outside code can collect from it but
        // must emit through eventChannel.
        this.stateFlow = FlowKt.asSharedFlow(channel);
    }
}
