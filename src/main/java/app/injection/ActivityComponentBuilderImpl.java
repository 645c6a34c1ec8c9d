/*
 * Hilt builder for ActivityComponentImpl: an activity must be set before build, which passes it on
 * together with the app and retained components.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
	public final AppComponent app;
	public final ActivityRetainedComponentImpl activityRetained;
	public Activity activity;

	public ActivityComponentBuilderImpl(AppComponent app, ActivityRetainedComponentImpl activityRetained) {
		this.app = app;
		this.activityRetained = activityRetained;
	}

	/**
	 * Null is rejected, and a later call replaces the activity stored earlier.
	 */
	@Override
	public ActivityComponentBuilder activity(Activity activity) {
		this.activity = java.util.Objects.requireNonNull(activity);
		return this;
	}

	/**
	 * A new activity component per call, bound to the activity set last.
	 */
	@Override
	public dagger.hilt.android.components.ActivityComponent build() {
		// Throws if activity was never set.
		dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
		return new ActivityComponentImpl(app, activityRetained, activity);
	}
}
