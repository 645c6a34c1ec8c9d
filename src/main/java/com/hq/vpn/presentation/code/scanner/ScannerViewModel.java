/*
 * Holds a hot event stream for the scanner screen: a mutable flow for emitting and a read-only
 * view that ScannerFragment collects. An event is either the singleton Idle or a CodeScanned
 * carrying the decoded text.
 */
package com.hq.vpn.presentation.code.scanner;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import app.mvi.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerViewModel extends BaseViewModel {
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;

    public ScannerViewModel() {
        // With zero replay, zero extra buffer and SUSPEND, emit suspends until every subscribed
        // collector has taken the event. An event emitted while no collector is subscribed is
        // lost.
        MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        eventChannel = (MutableSharedFlow) events;
        eventFlow = FlowKt.asSharedFlow(events);
    }

    public abstract static class Event {

        public static final class Idle extends Event {
            public static final Event.Idle INSTANCE = new Event.Idle();
        }

        public static final class CodeScanned extends Event {
            public final String code;

            public CodeScanned(String code) {
                super();
                // A null code throws here, so every CodeScanned event carries a non-null string.
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }
        }
    }

}
