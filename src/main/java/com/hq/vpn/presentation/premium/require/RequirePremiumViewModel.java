package com.hq.vpn.presentation.premium.require;

import bi.a0_2;
import bi.u_2;
import bi.w_2;

import app.mvi.BaseViewModel;

/**
 * Holds no screen state, only one event stream. Each Event kind (restore purchase, dismiss, buy)
 * is a single stateless instance.
 */
public final class RequirePremiumViewModel extends BaseViewModel {
    public abstract static class Event {
        public static final class RestorePurchase extends Event {
            public static final RestorePurchase INSTANCE = new RestorePurchase();
        }

        public static final class Dismiss extends Event {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        public static final class Buy extends Event {
            public static final Buy INSTANCE = new Buy();
        }
    }

    public final a0_2 events;
    public final w_2 eventsFlow;

    public RequirePremiumViewModel() {
        super();
        // events and eventsFlow are both built from this one holder, so they refer to the same
        // stream.
        u_2 events = w3.a_2.b(0, null, 7);
        this.events = (a0_2) events;
        this.eventsFlow = new w_2<>(events);
    }
}
