/*
 * Activity-retained Hilt component: it builds activity components that share this instance and the
 * AppComponent, and it holds two lazily built objects. viewModelProvider (index 0) yields the
 * retained lifecycle, and repositoryProvider (index 1) yields a ResourceManager over the
 * application context. DoubleCheck makes each of them built at most once per retained component.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

import app.ui2.ResourceManager;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ActivityRetainedComponentImpl extends SessionComponent {
	public final AppComponent app;
	public final ActivityRetainedComponentImpl self = this;

	/**
	 * Each call returns a new builder bound to this retained component.
	 */
	@Override
	public final ActivityComponentBuilder activityComponentBuilder() {
		ActivityComponentBuilder activityComponentBuilder = new ActivityComponentBuilderImpl(
			app,
			self
		);
		return activityComponentBuilder;
	}

	@Override
	public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		// The raw provider is cast here, so it must stay the index-0 provider or the cast fails.
		return (ActivityRetainedLifecycle) viewModelProvider.get();
	}

	public Provider viewModelProvider;
	public Provider<ResourceManager> repositoryProvider;

	public ActivityRetainedComponentImpl(AppComponent app) {
		this.app = app;
		viewModelProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(app, 0));
		repositoryProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(app, 1));
	}

	public static final class ActivityRetainedProvider<T> implements Provider<T> {
		public final AppComponent app;
		public final int index;

		/**
		 * Index 0 gives Hilt's retained lifecycle and index 1 a ResourceManager; any other index
		 * throws AssertionError.
		 */
		@Override
		public final T get() {
			int index = this.index;
			Object result;
			switch (index) {
				case 0:
					result = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
					break;
				case 1:
					result = new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.app.appContextModule));
					break;
				default:
					throw new AssertionError(this.index);
			}

			return (T) result;
		}

		public ActivityRetainedProvider(AppComponent app, int index) {
			this.app = app;
			this.index = index;
		}
	}
}
