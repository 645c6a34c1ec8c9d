/*
 * Component hook that HiltTrialFragment uses to inject TrialFragment.
 */
package app.trial.observers;

import com.hq.vpn.presentation.trial.TrialFragment;

public interface TrialFragmentInjector {
    void injectTrialFragment(TrialFragment trialFragment);
}
