package repository

import app.vpn.Subscription
import session.SessionRepository

/**
 * What the start screen reads to decide between the trial screen and the no-trial dialog: the
 * subscriptions on sale, their store details, the session and an error log. The graph builds it
 * as interactor.StartInteractor over the billing client, the billing service, the session holder
 * and the purchase flow.
 */
interface StartRepository {
    /** The subscriptions the backend sells. */
    val subscriptions: SubscriptionsSource

    /** The store details of subscriptions, by market id. */
    val billing: DetailsSource

    /** Holds the session repository in [SessionHolder.a]. */
    val session: SessionHolder

    /** Where a failed trial check is logged. */
    val logger: ErrorLog

    interface SubscriptionsSource {
        suspend fun b(): List<Subscription>
    }

    interface DetailsSource {
        suspend fun queryDetails(marketIds: Set<String>): List<SkuDetails>
    }

    /** Store details of one subscription; [trialPeriod] is its free trial length, 0 when none. */
    interface SkuDetails {
        val trialPeriod: Int
    }

    interface SessionHolder {
        val a: SessionRepository
    }

    fun interface ErrorLog {
        fun log(error: Throwable)
    }
}
