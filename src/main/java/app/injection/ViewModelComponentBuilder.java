/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, rejecting null for either, and then builds
 * the view-model component from the app component, the retained session component and the handle.
 */
package app.injection;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

  public final AppComponent component;
  public final SessionComponent sessionComponent;

  public androidx.lifecycle.SavedStateHandle lifecycleOwner;

  public ViewModelComponentBuilder(
      AppComponent component,
      SessionComponent sessionComponent) {
    this.component = component;
    this.sessionComponent = sessionComponent;
  }

  public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  @Override
  public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    // checkNotNull throws NullPointerException on a null handle, so a builder never stores one.
    this.lifecycleOwner = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
    return this;
  }

  /**
   * Same graph as ViewModelComponentBuilderImpl builds; the session component is the
   * activity-retained one.
   */
  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // Throws IllegalStateException if savedStateHandle was never called. The cast requires the
    // session component to be an ActivityRetainedComponentImpl.
    dagger.internal.Preconditions.checkBuilderRequirement(lifecycleOwner, androidx.lifecycle.SavedStateHandle.class);
    return new ViewModelFactoryImpl(component, (ActivityRetainedComponentImpl) sessionComponent, lifecycleOwner);
  }

}
