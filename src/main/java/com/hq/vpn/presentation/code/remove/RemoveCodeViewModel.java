/*
 * Holds a hot event stream for the remove-code dialog: a mutable side for emitting and a read-only
 * view that the fragment collects. The nested event types are singletons for the two outcomes,
 * dismissed and confirmed.
 */
package com.hq.vpn.presentation.code.remove;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import app.mvi.BaseViewModel;

public final class RemoveCodeViewModel extends BaseViewModel {
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;

    public RemoveCodeViewModel() {
        // With no replay, no extra buffer and SUSPEND, an emit waits until every subscribed
        // collector has taken the event. An event emitted while there are no subscribers is
        // dropped.
        MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        eventChannel = (MutableSharedFlow) events;
        eventFlow = FlowKt.asSharedFlow(events);
    }

    public abstract static class Event {

        public static final class Dismissed extends Event {
            public static final Event.Dismissed INSTANCE = new Event.Dismissed();
        }

        public static final class Confirmed extends Event {
            public static final Event.Confirmed INSTANCE = new Event.Confirmed();
        }
    }
}
