package app.signin;

import analytics2.AnalyticsTracker;

import app.model.SessionStore;

import errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import localization.LocalizedStringProvider;

import settings.PreferenceStore;

/**
 * Holds the collaborators needed by sign-in. Only the localizer is required non-null; the other
 * four may be null.
 */
public final class SignInDependencies {
    public final AnalyticsTracker analytics;
    public final ErrorMapper errorMapper;
    public final LocalizedStringProvider localizer;
    public final PreferenceStore preferences;
    public final SessionStore sessionStore;

    public SignInDependencies(SessionStore sessionStore, PreferenceStore preferences, AnalyticsTracker analytics, ErrorMapper errorMapper, LocalizedStringProvider l10N) {
        // This is the only argument checked; a null here throws.
        Intrinsics.checkNotNullParameter(l10N, "l10N");
        this.sessionStore = sessionStore;
        this.preferences = preferences;
        this.analytics = analytics;
        this.errorMapper = errorMapper;
        this.localizer = l10N;
    }

    /** The sign-in coroutine signs in through the session store. */
    public final SessionStore getAuth() {
        return sessionStore;
    }

    /** The sign-in coroutine reads the account's licence from the session store. */
    public final SessionStore getLicense() {
        return sessionStore;
    }

    /** The licence key of the signed-in account is kept in the preferences. */
    public final PreferenceStore getTokenStore() {
        return preferences;
    }

    public final ErrorMapper getErrorHandler() {
        return errorMapper;
    }
}
