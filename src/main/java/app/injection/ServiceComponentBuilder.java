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
}
