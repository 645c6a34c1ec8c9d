package com.hq.vpn.presentation.about;

import app.mvi.BaseViewModel;

import bi.a0_2;
import bi.u_2;
import bi.w_2;

public final class AboutViewModel extends BaseViewModel {
    public final a0_2 _events;
    public final w_2 events;
    public final a0_2 _viewState;
    public final w_2 viewState;

    public AboutViewModel() {
        // Each stream is one object stored twice: cast to a0_2 in the underscore field, and
        // wrapped in w_2 for the public field the fragment collects. The cast throws if the result
        // is another u_2 type.
        u_2 eventsSource = w3.a_2.b(0, null, 7);
        _events = (a0_2) eventsSource;
        events = new w_2<>(eventsSource);
        u_2 viewStateSource = w3.a_2.b(0, null, 7);
        _viewState = (a0_2) viewStateSource;
        viewState = new w_2<>(viewStateSource);
    }

    /**
     * Events without data are singletons, so INSTANCE can be matched by identity.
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

        public static final class DataEvent extends Event {
        }
    }

    public abstract static class ViewState {
    }
}
