/*
 * Holds the FAQ screen's state and its outgoing events and effects. The constructor reads an
 * optional section from the SavedStateHandle and seeds the state flow with it. It then launches,
 * in the view model scope, either ArticlesLoader for that section or SectionsLoader for the
 * section list. State is exposed read-only as mutableState; events go out on a flow with no replay
 * or buffer, and effects such as ScrollToTop on a flow with one buffered slot. The loaders reach
 * their data through getArticlesRepository and getSectionsRepository.
 */
package com.hq.vpn.presentation.faq;

import androidx.lifecycle.SavedStateHandle;

import api.Api;

import app.article.FaqItemUI;

import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModelKt;
import com.hq.vpn.model.faq.SectionUI;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import data.FaqRepository;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import faq.ArticlesLoader;
import faq.SectionsLoader;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.BaseViewModel;

public final class FaqViewModel extends BaseViewModel {
    public final Api api;
    /**
     * Read-only view of state; FaqFragment both collects it and reads its current value.
     */
    public final StateFlow mutableState;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;
    public final MutableSharedFlow mutableEffects;
    public final SharedFlow effects;
    /**
     * Writable source behind mutableState; the loaders receive this view model and can reach it
     * through this field.
     */
    public final MutableStateFlow<State> state;
    public final FaqRepository repository;

    /**
     * Immutable snapshot of the screen: a non-null sectionUI means the screen shows one section's
     * articles, and null means the section list.
     */
    public static final class State {
        public final String title;
        public final boolean loading;
        public final List<FaqItemUI> items;
        public final SectionUI sectionUI;

        /**
         * Mask 15 sets bit 8, so sectionUI is null, and bit 4, so items is an empty list; the
         * result is an idle section-list state.
         */
        public State() {
            this(null, 15);
        }

        public State(String title, boolean loading, List<? extends FaqItemUI> list, SectionUI sectionUI) {
            this.title = title;
            this.loading = loading;
            this.items = (List<FaqItemUI>) list;
            this.sectionUI = sectionUI;
        }

        /**
         * Bit 4 picks an empty items list, otherwise null; bit 8 drops sectionUI, otherwise keeps
         * it. Title is always null and loading always false here. Example: mask 7 gives title
         * null, loading false, empty items and the given section.
         */
        public State(SectionUI sectionUI, int i) {
            this(null, false, (i & 4) != 0 ? EmptyList.INSTANCE : null, (i & 8) != 0 ? null : sectionUI);
        }

        /**
         * Copy driven by a mask: bits 1, 2 and 4 keep the old title, loading and items instead of
         * the arguments. Bit 8 keeps the old sectionUI; without it sectionUI becomes null, since
         * no section argument is taken. items must be non-null after masking, or
         * checkNotNullParameter throws. Example: mask 13 replaces only loading and keeps title,
         * items and sectionUI.
         */
        public static State copy$default(State state, String title, boolean loading, List list, int i) {
            if ((i & 1) != 0) {
                title = state.title;
            }
            if ((i & 2) != 0) {
                loading = state.loading;
            }
            if ((i & 4) != 0) {
                list = state.items;
            }
            SectionUI sectionUI = (i & 8) != 0 ? state.sectionUI : null;
            Intrinsics.checkNotNullParameter(list, "items");
            return new State(title, loading, list, sectionUI);
        }

        /**
         * Two states are equal when all four fields are equal, with areEqual treating two nulls as
         * equal; as a result, setting the StateFlow to an equal state does not notify collectors.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            return Intrinsics.areEqual(this.title, state.title) && this.loading == state.loading && Intrinsics.areEqual(this.items, state.items) && Intrinsics.areEqual(this.sectionUI, state.sectionUI);
        }

        /**
         * Combines the fields with multiplier 31, counting a null title or section as 0. Example:
         * title null and loading true give 0, then (0+1)*31 = 31, before items and section are
         * mixed in.
         */
        public final int hashCode() {
            int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
            int result2 = (result + (this.loading ? 1 : 0)) * 31;
            int result3 = (this.items.hashCode() + result2) * 31;
            return result3 + (this.sectionUI != null ? this.sectionUI.hashCode() : 0);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("State(title=");
            sb.append(this.title).append(", loading=").append(this.loading).append(", items=").append(this.items).append(", sectionUI=").append(this.sectionUI).append(')');
            return sb.toString();
        }
    }

    /**
     * Requests the screen can make of the view model; Load requires a non-null section.
     */
    public abstract static class Action {

        public static final class Back extends Action {
            public static final Back INSTANCE = new Back();
        }

        public static final class Load extends Action {
            public final SectionUI sectionUI;

            public Load(SectionUI sectionUI) {
                Intrinsics.checkNotNullParameter(sectionUI, "sectionUI");
                this.sectionUI = sectionUI;
            }
        }

        public static final class Refresh extends Action {
            public static final Refresh INSTANCE = new Refresh();
        }
    }

    public abstract static class Event {

        public static final class Dismiss extends Event {
        }

        /** Leave the FAQ screen (the Kotlin callers also name it Close). */
        public static final Event Back = new Named("Back");
        /**
         * An alias of Back, not a separate instance, so an identity check against Close also
         * matches Back.
         */
        public static final Event Close = Back;
        /** Open the feedback form. */
        public static final Event Feedback = new Named("Feedback");

        /**
         * Payload-free singleton events; toString returns the given name, so logs show Back or
         * Feedback.
         */
        private static final class Named extends Event {
            private final String name;

            Named(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return name;
            }
        }

        /** Open another FAQ screen with the articles of section. */
        public static class OpenSection extends Event {
            public final SectionUI section;

            public OpenSection(SectionUI section) {
                Intrinsics.checkNotNullParameter(section, "section");
                this.section = section;
            }

            public final SectionUI getSection() {
                return section;
            }
        }

        /** A section picked from the list; opens it. */
        public static final class Select extends OpenSection {
            public Select(SectionUI section) {
                super(section);
            }
        }
    }

    /**
     * faqRepository and api are stored without null checks, unlike savedStateHandle.
     */
    public FaqViewModel(SavedStateHandle savedStateHandle, FaqRepository faqRepository, Api api) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = faqRepository;
        this.api = api;
        // An absent key yields null, which makes this the section-list screen.
        SectionUI sectionUI = (SectionUI) savedStateHandle.get("section");
        this.state = (MutableStateFlow) StateFlowKt.MutableStateFlow(new State(sectionUI, 7));
        this.mutableState = FlowKt.asStateFlow(this.state);
        // No replay and no buffer: emit suspends until every current subscriber has taken the
        // event, and an event sent with no subscriber is lost.
        this.mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = this.mutableEvents;
        // One extra buffer slot lets a single effect be emitted without waiting for the collector;
        // a second effect waits until the first has been taken.
        this.mutableEffects = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.effects = FlowKt.asSharedFlow(this.mutableEffects);
        // Opened with a section: load its articles; otherwise load the section list
        if (sectionUI != null) {
            // Launched from the constructor, so loading begins as soon as the view model is
            // created, before any screen collects the state.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArticlesLoader(this, sectionUI, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionsLoader(this, null));
        }
    }


    /** One-off effects on the list. */
    public abstract static class Effect {
        public static final class ScrollToTop extends Effect {
            public static final ScrollToTop INSTANCE = new ScrollToTop();
        }
    }

    /** Where the section's articles come from. */
    public final FaqRepository getArticlesRepository() {
        return repository;
    }

    /** Where the section list comes from. */
    public final Api getSectionsRepository() {
        return api;
    }
}
