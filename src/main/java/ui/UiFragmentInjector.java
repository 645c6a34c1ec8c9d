package ui;

import com.hq.vpn.presentation.reminders.RemindersFragment;

/**
 * Fills RemindersFragment's localizer. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface UiFragmentInjector {
    void injectReminders(RemindersFragment fragment);
}
