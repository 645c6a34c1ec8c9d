/*
 * Hilt builder for fragment components under one activity component; a fragment must be supplied
 * before build.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentImpl implements FragmentComponentBuilder {
	public final AppComponent app;
	public final ActivityRetainedComponentImpl activityRetained;
	public final ActivityComponentImpl activityImpl;
	public Fragment fragment;

	public FragmentComponentImpl(AppComponent app, ActivityRetainedComponentImpl activityRetained, ActivityComponentImpl activityImpl) {
		this.app = app;
		this.activityRetained = activityRetained;
		this.activityImpl = activityImpl;
	}

	/**
	 * Null is rejected, and a later call replaces the fragment stored earlier.
	 */
	@Override
	public FragmentComponentBuilder fragment(Fragment fragment) {
		this.fragment = java.util.Objects.requireNonNull(fragment);
		return this;
	}

	/**
	 * A new fragment component per call; it fills fragments from the app, retained and activity
	 * components.
	 */
	@Override
	public dagger.hilt.android.components.FragmentComponent build() {
		// Throws if no fragment was set; the fragment itself is not passed on, only the three
		// parent components are.
		dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
		return new FragmentInjectorImpl(app, activityRetained, activityImpl);
	}
}
