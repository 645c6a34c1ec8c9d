/*
 * Holds the require-premium dialog's one-shot events in an unbuffered SharedFlow. Event lists
 * three field-less singleton kinds plus alias fields. events is the writable side, and eventsFlow
 * is the read-only view the dialog collects.
 */
package com.hq.vpn.presentation.premium.require;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import app.mvi.BaseViewModel;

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

        /** The same events under the names the Kotlin actions and collector use. */
        public static final Buy BuyPremium = Buy.INSTANCE;
        public static final Dismiss Close = Dismiss.INSTANCE;
    }

    public final MutableSharedFlow events;
    public final SharedFlow eventsFlow;

    public RequirePremiumViewModel() {
        super();
        // With replay 0 and extra buffer 0, an emitter waits until the active collectors take each
        // event. An event emitted while nothing collects is lost, and late subscribers see no
        // earlier events.
        MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = (MutableSharedFlow) events;
        this.eventsFlow = FlowKt.asSharedFlow(events);
    }
}
