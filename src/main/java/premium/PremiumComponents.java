package premium;

import analytics.Analytics;

import app.model.DependencyHolder;




import kotlin.jvm.internal.Intrinsics;

import localization.LocalizedStringProvider;






import app.versions.ComponentState;

/**
 * Dependency bundle for the premium screen. Only billingService and l10N are null-checked; the
 * other fields store whatever is passed, null included.
 */
public final class PremiumComponents {
    public final BillingService billingService;
    public final Analytics analytics;
    public final billing.purchase.BillingService billingClient;
    public final Preferences preferences;
    public final RemoteConfig remoteConfig;
    public final ComponentState purchaseTracker;
    public final UserSession userSession;
    public final LogSink logger;
    public final NetworkClient networkClient;
    public final Database database;
    public final EventBus eventBus;
    public final DependencyHolder dispatcher;
    public final com.google.android.play.core.appupdate.AppUpdateManager updateManager;
    public final LocalizedStringProvider l10N;

    /**
     * The parameter order differs from the field order: billingService comes seventh, so
     * positional callers must follow this signature.
     */
    public PremiumComponents(
            Analytics analytics,
            billing.purchase.BillingService billingClient,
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
            com.google.android.play.core.appupdate.AppUpdateManager updateManager,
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

    /** The screen's services (backend orders, payments and licence; Play's subscriptions). */
    public BuyPremiumDataSource dataSource;
    /** Creates the backend order that a purchase pays. */
    public PremiumUseCase createPayment;
    /** Reports a Play purchase to the backend as the payment of its order. */
    public PremiumUseCase verifyPurchase;
    /** Where failure texts are read. */
    public android.content.Context context;

    /**
     * The bundle as the graph builds it: the backend session, the purchases followed and the trial
     * report all come from {@code dataSource}; the parts this screen does not read stay null.
     */
    public PremiumComponents(
            BuyPremiumDataSource dataSource,
            billing.purchase.BillingService billingClient,
            Analytics analytics,
            LocalizedStringProvider l10N,
            android.content.Context context
    ) {
        this(analytics, billingClient, null, null, null, dataSource, dataSource, dataSource, null, null, null, null, null, l10N);
        this.dataSource = dataSource;
        this.createPayment = new PremiumUseCase(dataSource);
        this.verifyPurchase = new PremiumUseCase(dataSource);
        this.context = context;
    }
}
