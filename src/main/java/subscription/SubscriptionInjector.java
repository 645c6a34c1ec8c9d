package subscription;

/**
 * Member injection for RequirePremiumDialogFragment, which has no injected fields. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface SubscriptionInjector {
    void onStop();
}
