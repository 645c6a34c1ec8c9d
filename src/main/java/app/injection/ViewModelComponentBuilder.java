package app.injection;

/**
 * Holds the app and session components that a view-model component is built from.
 */
public final class ViewModelComponentBuilder implements ug.d_2 {

  public final AppComponent component;
  public final SessionComponent sessionComponent;

  public androidx.lifecycle.a0_2 lifecycleOwner;

  public ViewModelComponentBuilder(
      AppComponent component,
      SessionComponent sessionComponent) {
    this.component = component;
    this.sessionComponent = sessionComponent;
  }

}
