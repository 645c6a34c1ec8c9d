package v4;

/**
 * A reward was earned; cents is formatted with up to four decimals by RewardGainHandler.
 */
public final class RewardGainEvent extends TrackedEvent {
    public final double cents;

    public RewardGainEvent(double cents) {
        this.cents = cents;
    }
}
