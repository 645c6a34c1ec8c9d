package premium;

import analytics.Analytics;

import app.model.DependencyHolder;
import appmodel.LogSink;

import billing.BillingService;

import com.android.billingclient.api.k0_2;

import events.EventBus;

import kotlin.jvm.internal.Intrinsics;

import localization.LocalizedStringProvider;

import network.NetworkClient;

import prefs.Preferences;

import remoteconfig.RemoteConfig;

import storage.Database;

import user.UserSession;

import app.versions.ComponentState;

/**
 * Dependency bundle for the premium screen. Only billingService and l10N are null-checked; the
 * other fields store whatever is passed, null included.
 */
public final class PremiumComponents {
    public final BillingService billingService;
    public final Analytics analytics;
    public final k0_2 billingClient;
    public final Preferences preferences;
    public final RemoteConfig remoteConfig;
    public final ComponentState purchaseTracker;
    public final UserSession userSession;
    public final LogSink logger;
    public final NetworkClient networkClient;
    public final Database database;
    public final EventBus eventBus;
    public final DependencyHolder dispatcher;
    public final com.google.android.play.core.appupdate.h_2 updateManager;
    public final LocalizedStringProvider l10N;

    /**
     * The parameter order differs from the field order: billingService comes seventh, so
     * positional callers must follow this signature.
     */
    public PremiumComponents(
            Analytics analytics,
            k0_2 billingClient,
            Preferences preferences,
            RemoteConfig remoteConfig,
            ComponentState purchaseTracker,
            UserSession userSession,
            BillingService billingService,
            LogSink logger,
            NetworkClient networkClient,
            Database database,
            EventBus eventBus,
            DependencyHolder dispatcher,
            com.google.android.play.core.appupdate.h_2 updateManager,
            LocalizedStringProvider l10N
    ) {
        // These two fail fast on null; every other argument is stored unchecked.
        Intrinsics.checkNotNullParameter(billingService, "billingService");
        Intrinsics.checkNotNullParameter(l10N, "l10N");

        this.analytics = analytics;
        this.billingClient = billingClient;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.purchaseTracker = purchaseTracker;
        this.userSession = userSession;
        this.billingService = billingService;
        this.logger = logger;
        this.networkClient = networkClient;
        this.database = database;
        this.eventBus = eventBus;
        this.dispatcher = dispatcher;
        this.updateManager = updateManager;
        this.l10N = l10N;
    }
}
