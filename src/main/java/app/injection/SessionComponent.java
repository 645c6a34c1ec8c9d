package app.injection;

/**
 * The activity-retained (session) component as the view-model component builder sees it:
 * ActivityRetainedComponentImpl is its one implementation.
 */
public abstract class SessionComponent extends ServiceComponentBase {
}
