/*
 * Base for Hilt-injected view-binding fragments. Either onAttach overload builds a context wrapper
 * and then, only on the first attach, fetches the lazily created component and calls inject2.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * resolve through this fragment's component. Injection casts this to
 * SystemRequirementsDialogFragment, so any other subclass fails with ClassCastException on first
 * attach.
 */
package app.requirements;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.LocalizedBindingFragment;

import dagger.hilt.internal.Preconditions;

import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class InjectableFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards inject2 so it runs once even when both onAttach overloads are called.
   */
  public boolean injected = false;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Taken from the get-context-fix flag. When true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  public boolean contextReady;

  public InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply view models while other cases fall back to the
    // inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // The wrapper is created once; later calls do nothing, even after a reattach.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment normally reports no context, unless the flag set in initContextWrapper
    // says to keep returning the wrapper.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }

    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;

    // A reattach is allowed only to the same activity the existing wrapper was built from; a
    // different one fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );

    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      // Fails early if this fragment is not the requirements dialog
      SystemRequirementsDialogFragment fragment = (SystemRequirementsDialogFragment) this;
      component.inject2();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of this fragment, so views it inflates reach the
    // fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      // Fails early if this fragment is not the requirements dialog
      SystemRequirementsDialogFragment fragment = (SystemRequirementsDialogFragment) this;
      component.inject2();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists, and the second stops two racing
    // threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }
}
