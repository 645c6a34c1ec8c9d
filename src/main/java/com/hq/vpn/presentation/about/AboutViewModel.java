/*
 * Holds the about screen's two hot streams, one-off events and view states. Each is a
 * MutableSharedFlow used for emitting, paired with a read-only SharedFlow view that the fragment
 * collects. The Event subtypes name the screen's actions: three are singletons and one carries a
 * url.
 */
package com.hq.vpn.presentation.about;

import app.mvi.BaseViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class AboutViewModel extends BaseViewModel {
    public final MutableSharedFlow _events;
    public final SharedFlow events;
    public final MutableSharedFlow _viewState;
    public final SharedFlow viewState;

    public AboutViewModel() {
        // No replay and no extra buffer: a value emitted while nobody collects is dropped, and
        // while collectors are present emit suspends until each of them has taken the value.
        MutableSharedFlow eventsSource = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        _events = (MutableSharedFlow) eventsSource;
        // asSharedFlow exposes the flow to collectors without its emit methods.
        events = FlowKt.asSharedFlow(eventsSource);
        // Same settings as events, so a state emitted before the fragment starts collecting is
        // never shown.
        MutableSharedFlow viewStateSource = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        _viewState = (MutableSharedFlow) viewStateSource;
        viewState = FlowKt.asSharedFlow(viewStateSource);
    }

    /**
     * The singleton subtypes can be compared by identity, since each has one shared INSTANCE.
     */
    public abstract static class Event {

        public static final class CheckForUpdates extends Event {
            public static final CheckForUpdates INSTANCE = new CheckForUpdates();
        }

        public static final class OpenPrivacyPolicy extends Event {
            public static final OpenPrivacyPolicy INSTANCE = new OpenPrivacyPolicy();
        }

        public static final class ShowVersion extends Event {
            public static final ShowVersion INSTANCE = new ShowVersion();
        }

        /** Asks the screen to open url. */
        public static final class DataEvent extends Event {
            public final String url;

            public DataEvent(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Declares no members; concrete view states must subclass it.
     */
    public abstract static class ViewState {
    }
}
