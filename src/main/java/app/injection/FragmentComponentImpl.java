package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Fragment builder tied to one activity component. fragment stays null until something assigns it,
 * because the constructor does not set it.
 */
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
}
