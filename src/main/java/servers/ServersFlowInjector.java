package servers;

/**
 * Member injection for a fragment without injected fields (none in the nav graph uses it now). The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface ServersFlowInjector {
    void onPause();
}
