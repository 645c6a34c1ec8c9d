package app.injection

import api.Api
import app.error.ErrorHandler
import app.log.Logger
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
import com.hq.vpn.presentation.recovery.RecoveryPasswordViewModel
import data.FaqRepository
import session.CodeSource
import session.Repository
import session.SessionRepository

/*
 * The collaborators ViewModelFactoryImpl hands to the screens whose view models take an interface:
 * each is a thin join over the app-wide services the factory reads from AppComponent.
 */

/** The help centre (ZenDesk) repository, as the FAQ screen reads it (both of its arguments). */
class HelpCenter(override val zenDesk: Repository) : FaqRepository, Api

/**
 * Logs a failed request and gives the text the screen shows: the error's own message, or its
 * class name when it carries none.
 */
class ScreenErrors : ErrorHandler, RecoveryPasswordViewModel.ErrorMapper {
    override fun log(error: Throwable) = Logger.warn(error)

    override fun message(error: Throwable): String = error.message ?: error.javaClass.simpleName

    override fun map(error: Throwable): String = message(error)
}

/** The code (licence) repository the code-reminder screen sends its request through. */
class CodeReminder(override val codeRepository: CodeSource) : RecoveryCodeViewModel.CodeStore

/** Password reset: the session repository asks the backend to mail a reset link to the address. */
class PasswordReset(private val session: SessionRepository) : RecoveryPasswordViewModel.Dependencies {
    override val connectionRepository = RecoveryPasswordViewModel.ResetService { email ->
        session.fetchProfile(email)
    }

    override val errorMapper: RecoveryPasswordViewModel.ErrorMapper = ScreenErrors()
}

/**
 * What the start screen checks: the backend's subscriptions, Play's offers for them (for their
 * free-trial length) and whether a user is signed in.
 */
class StartScreenRepository(
    private val subscriptionRepository: session.SubscriptionRepository,
    private val billingService: billing.purchase.BillingService,
    sessionRepository: session.SessionRepository,
) : repository.StartRepository {
    override val subscriptions = object : repository.StartRepository.SubscriptionsSource {
        override suspend fun b(): List<app.vpn.Subscription> = subscriptionRepository.getSubscriptions()
    }

    override val billing = object : repository.StartRepository.DetailsSource {
        override suspend fun queryDetails(marketIds: Set<String>): List<repository.StartRepository.SkuDetails> =
            billingService.getAvailableSubscriptions(marketIds, emptySet()).map { item ->
                object : repository.StartRepository.SkuDetails {
                    override val trialPeriod = (item as? billing.model.SubscriptionOffer)?.trialPeriodDays ?: 0
                }
            }
    }

    override val session = object : repository.StartRepository.SessionHolder {
        override val a = sessionRepository
    }

    override val logger = repository.StartRepository.ErrorLog { Logger.warn(it) }
}

/**
 * What the trial screen shows: Play's offers for the backend's subscriptions, and those
 * subscriptions with the free-trial length Play gives them.
 */
class TrialScreenDependencies(
    private val subscriptionRepository: session.SubscriptionRepository,
    private val billingService: billing.purchase.BillingService,
) : t7.TrialDependencies {
    private suspend fun offers(marketIds: Set<String>): List<billing.model.SubscriptionOffer> =
        billingService.getAvailableSubscriptions(marketIds, emptySet()).filterIsInstance<billing.model.SubscriptionOffer>()

    override val billingClient = object : t7.TrialDependencies.StoreSubscriptions {
        override suspend fun b(): List<playmarket.PlayMarketSubscription> =
            offers(subscriptionRepository.getSubscriptions().map { it.marketId }.toSet()).map {
                playmarket.PlayMarketSubscription(it.productId, it.priceFormatted, it.priceCurrency)
            }
    }

    override val purchaseRepository = object : t7.TrialDependencies.TrialSubscriptions {
        override suspend fun getSubscriptions(marketIds: Set<String>): List<t7.TrialDependencies.TrialSubscription> {
            val offers = offers(marketIds)
            return subscriptionRepository.getSubscriptions().filter { it.marketId in marketIds }.map { subscription ->
                t7.TrialDependencies.TrialSubscription(
                    subscription,
                    offers.firstOrNull { it.productId == subscription.marketId }?.trialPeriodDays ?: 0,
                )
            }
        }
    }

    override val logger = t7.TrialDependencies.TrialLogger { Logger.warn(it) }
}

/**
 * Sign-in against the backend: the credentials go with this device's id, the tokens received are
 * stored as the session, and the user's active code is read after.
 */
class SignInSession(
    private val session: session.SessionRepository,
    private val accounts: session.AccountSource,
    private val codes: CodeSource,
) : app.model.SessionStore {
    override suspend fun login(email: String, password: String) {
        val tokens = session.signIn(email, password, accounts.getDeviceID())
        session.saveSession(tokens.accessToken, tokens.refreshToken)
    }

    override suspend fun fetch(): app.model.SessionStore.License? {
        val info = codes.getActiveCode()
        return object : app.model.SessionStore.License {
            override val key: String = info.key
        }
    }
}

/**
 * Reads the user-facing message from a backend error body ({"detail": "..."}); other failures are
 * logged.
 */
class BackendErrors : errors.ErrorMapper {
    override fun message(body: String): String? = runCatching {
        com.google.gson.JsonParser.parseString(body).asJsonObject.get("detail")?.asString
    }.getOrNull()

    override fun report(error: Throwable) = Logger.warn(error)
}
