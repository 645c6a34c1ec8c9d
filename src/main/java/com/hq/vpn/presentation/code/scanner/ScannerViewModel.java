package com.hq.vpn.presentation.code.scanner;

import bi.a0_2;
import bi.u_2;
import bi.w_2;

import app.mvi.BaseViewModel;

import yh.g0_2;

/**
 * ScannerFragment collects eventFlow through StateCollector.
 */
public final class ScannerViewModel extends BaseViewModel {
    public final a0_2 eventChannel;
    public final w_2 eventFlow;

    public ScannerViewModel() {
        u_2 events = w3.a_2.b(0, null, 7);
        eventChannel = (a0_2) events;
        // eventChannel is the events object itself and eventFlow wraps it, so both fields refer to
        // one stream.
        eventFlow = new w_2<>(events);
    }

    public abstract static class Event {

        public static final class Idle extends Event {
            /**
             * Idle carries no data, so one shared instance is reused.
             */
            public static final Event.Idle INSTANCE = new Event.Idle();
        }

        public static final class CodeScanned extends Event {
            public final String code;

            public CodeScanned(String code) {
                super();
                g0_2.i(code, "code");
                this.code = code;
            }
        }
    }

}
