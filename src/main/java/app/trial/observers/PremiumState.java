/*
 * Immutable premium state: a loading flag plus a PlayMarketSubscription and a Subscription, either
 * of which may be null. Updates create new instances, as withLoading does. Value equality means
 * two states with equal fields compare equal.
 */
package app.trial.observers;

import playmarket.PlayMarketSubscription;

import app.vpn.Subscription;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumState {
    public final boolean loading;
    public final PlayMarketSubscription playMarketSubscription;
    public final Subscription subscription;

    /**
     * Empty state: not loading and no subscriptions.
     */
    public PremiumState() {
        this(
                false,
                null,
                null
        );
    }

    public PremiumState(boolean loading, PlayMarketSubscription playMarketSubscription, Subscription subscription) {
        this.loading = loading;
        this.playMarketSubscription = playMarketSubscription;
        this.subscription = subscription;
    }

    /**
     * Copies both subscriptions from state and replaces only loading. state must not be null.
     */
    public static PremiumState withLoading(PremiumState state, boolean loading) {
        return new PremiumState(
                loading,
                state.playMarketSubscription,
                state.subscription
        );
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PremiumState)) {
                return false;
            }
            PremiumState state = (PremiumState) obj;
            // Both subscriptions use null-aware equality, so two nulls match.
            if (this.loading != state.loading || !Intrinsics.areEqual(this.playMarketSubscription, state.playMarketSubscription) || !Intrinsics.areEqual(this.subscription, state.subscription)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int subscriptionHash = 0;
        int loadingHash = this.loading ? 1 : 0;
        // Example: loading true with both subscriptions null gives (1 * 31 + 0) * 31 + 0 = 961.
        int result = loadingHash * 31;
        PlayMarketSubscription playMarketSubscription = this.playMarketSubscription;
        int hashCode = (result + (playMarketSubscription == null ? 0 : playMarketSubscription.hashCode())) * 31;
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscriptionHash = subscription.hashCode();
        }
        return hashCode + subscriptionHash;
    }

    public final String toString() {
        // The printed label reads State, not PremiumState.
        StringBuilder builder = new StringBuilder("State(loading=");
        builder.append(this.loading);
        builder.append(", playMarketSubscription=");
        builder.append(this.playMarketSubscription);
        builder.append(", subscription=");
        builder.append(this.subscription);
        builder.append(')');
        return builder.toString();
    }
}
