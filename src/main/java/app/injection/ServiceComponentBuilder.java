package app.injection;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builder that holds only the app component.
 */
public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
	public final AppComponent app;

	public ServiceComponentBuilder(AppComponent app) {
		this.app = app;
	}

	/**
	 * The holder is checked and dropped: no binding of this graph reads the activity-retained
	 * saved state.
	 */
	@Override
	public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
		java.util.Objects.requireNonNull(holder);
		return this;
	}

	@Override
	public dagger.hilt.android.components.ActivityRetainedComponent build() {
		return new ActivityRetainedComponentImpl(app);
	}
}
