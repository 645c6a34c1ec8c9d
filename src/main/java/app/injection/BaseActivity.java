/*
 * Base for injected activities. Its constructor registers the callback that injects the activity
 * once a context exists, and the component manager is created lazily on first use.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  public BaseActivity() {
    addOnContextAvailableListener(new ActivityLifecycleCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile plus componentLock mean concurrent first calls create
    // exactly one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean injected = false;


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models can be built from the injection graph, with the
    // default factory as fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }



}
