package v4;

/**
 * The user finished the onboarding.
 */
public final class OnboardingPassedEvent extends TrackedEvent {
}
