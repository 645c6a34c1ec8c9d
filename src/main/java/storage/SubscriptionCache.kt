package storage

import app.vpn.Subscription

/**
 * In-memory copy of the subscriptions list; null until the list is first fetched.
 */
class SubscriptionCache {
    var subscriptions: List<Subscription>? = null
}
