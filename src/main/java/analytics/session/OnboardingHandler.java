/*
 * Turns an onboarding-passed event into one generic event "ONBOARDING_PASSED" with value "1". Any
 * other event type fails the cast with ClassCastException.
 */
package analytics.session;

public final class OnboardingHandler extends EventHandler {

    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        v4.OnboardingPassedEvent onboardingEvent = (v4.OnboardingPassedEvent) event;
        return kotlin.collections.CollectionsKt.listOf(new GenericEvent("ONBOARDING_PASSED", "1"));
    }
}
