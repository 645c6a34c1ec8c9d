package com.hq.vpn.presentation.code.remove;

import bi.a0_2;
import bi.u_2;
import bi.w_2;

import app.mvi.BaseViewModel;

public final class RemoveCodeViewModel extends BaseViewModel {
    public final a0_2 eventChannel;
    public final w_2 eventFlow;

    public RemoveCodeViewModel() {
        u_2 events = w3.a_2.b(0, null, 7);
        eventChannel = (a0_2) events;
        // eventChannel is the events object itself and eventFlow wraps it, so both fields refer to
        // one stream.
        eventFlow = new w_2<>(events);
    }

    public abstract static class Event {

        public static final class Dismissed extends Event {
            /**
             * Events carry no data, so each kind is a single shared instance.
             */
            public static final Event.Dismissed INSTANCE = new Event.Dismissed();
        }

        public static final class Confirmed extends Event {
            public static final Event.Confirmed INSTANCE = new Event.Confirmed();
        }
    }
}
