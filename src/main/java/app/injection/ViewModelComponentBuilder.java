package app.injection;

/**
 * Holds the app and session components that a view-model component is built from.
 */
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

}
