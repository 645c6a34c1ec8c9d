package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;

/**
 * Builder Hilt's view model factory uses for each view model it creates: it takes the view model's
 * SavedStateHandle and lifecycle and builds a ViewModelFactoryImpl over the app and activity-retained
 * components.
 */
public final class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
	public final AppComponent app;
	public final ActivityRetainedComponentImpl activityRetained;
	public SavedStateHandle savedStateHandle;
	public ViewModelLifecycle viewModelLifecycle;

	public ViewModelComponentBuilderImpl(AppComponent app, ActivityRetainedComponentImpl activityRetained) {
		this.app = app;
		this.activityRetained = activityRetained;
	}

	@Override
	public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
		this.savedStateHandle = Preconditions.checkNotNull(handle);
		return this;
	}

	@Override
	public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
		this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
		return this;
	}

	@Override
	public ViewModelComponent build() {
		Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
		Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
		return new ViewModelFactoryImpl(app, activityRetained, savedStateHandle);
	}
}
