/*
 * Hook that the generated component is cast to so it can inject a FeedbackFragment.
 */
package app.feedback.ui;

import com.hq.vpn.presentation.faq.feedback.FeedbackFragment;

public interface FeedbackFragmentInjector {
    void inject(FeedbackFragment feedbackFragment);
}
