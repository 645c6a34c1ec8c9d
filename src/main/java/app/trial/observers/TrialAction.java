/*
 * Actions for the trial screen. Each is a singleton without state, reached through INSTANCE and
 * compared by identity.
 */
package app.trial.observers;

public interface TrialAction {
    public final class SkipTrialAction implements TrialAction {
        public static final SkipTrialAction INSTANCE = new SkipTrialAction();
    }

    public final class ConfirmTrialAction implements TrialAction {
        public static final ConfirmTrialAction INSTANCE = new ConfirmTrialAction();
    }

    public final class StartTrialAction implements TrialAction {
        public static final StartTrialAction INSTANCE = new StartTrialAction();
    }
}
