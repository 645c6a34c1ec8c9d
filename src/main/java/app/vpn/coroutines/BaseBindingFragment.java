/*
 * Abstract base that connects a view-binding fragment to Hilt's fragment component. On attach it
 * wraps the host context in a component-aware wrapper, lazily builds the FragmentComponentManager,
 * and injects once through VpnFragmentInjector. getContext and onGetLayoutInflater both return
 * that wrapper, and the default ViewModel factory is routed through Hilt. Injection casts this to
 * VpnFragment, so a subclass must be that type at run time.
 */
package app.vpn.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.hq.vpn.presentation.vpn.VpnFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.mvi.BindingFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BindingFragment<VB>
        implements GeneratedComponentManager<Object> {
  /**
   * Built once, from the first context seen, then reused; onAttach(Activity) compares its activity
   * with the activity of any later attach.
   */
  public ContextWrapper componentContextWrapper;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before inject so that whichever onAttach overload runs first injects and every later call
   * skips it.
   */
  public boolean injected = false;
  /**
   * Set from FragmentGetContextFix when the wrapper is first built; getContext reads it to decide
   * whether to return null once the base context is gone.
   */
  public boolean hasHiltContext;

  public BaseBindingFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((VpnFragmentInjector) generatedComponent()).inject((VpnFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper still resolves to this same activity;
    // attaching to a different activity fails the state check.
    boolean isFragmentActive =
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
    Preconditions.checkState(
        isFragmentActive,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((VpnFragmentInjector) generatedComponent()).inject((VpnFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the framework inflater with a component-aware context, so views inflated for this
    // fragment resolve through the component.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager is set; the second check inside the lock
    // stops two threads from each creating one.
    if (this.componentManager == null) {
      synchronized(this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it even if the base context
    // changes.
    if (this.componentContextWrapper == null) {
      Context context=super.getContext();
      componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag is false; otherwise builds the
    // wrapper if needed and returns it.
    if (super.getContext() == null && !this.hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return this.componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
