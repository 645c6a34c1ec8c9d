/*
 * Gives FullPrivacyPolicyFragment its own dependency component and injects its fields on first
 * attach. The component manager is built lazily under componentLock. getContext and
 * onGetLayoutInflater wrap the host context for this fragment, so the fragment and its inflated
 * views resolve dependencies against that component. The injected flag makes injection happen once
 * however many times onAttach runs.
 */
package screens;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.privacy.FullPrivacyPolicyFragment;
import navigation.NavFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class of {@link FullPrivacyPolicyFragment} that owns its Hilt component and injects it once attached.
 */
public abstract class BaseToolbarFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {

  /**
   * Constructor for subclasses to call.
   */
  public BaseToolbarFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning in the wrapper context means every view inflated for this fragment sees the
    // fragment's component, not just the activity's.
    return inflater.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void ensureContextWrapper() {
    // Built once per fragment instance; the fix flag is read from the same host context at that
    // moment and decides what getContext returns after detach.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If onAttach runs again, the earlier wrapper must point to the same activity or checkState
    // fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, so view models this fragment requests
    // can be built with injected arguments.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Flagged first so a repeat call does nothing; the cast to FullPrivacyPolicyFragment fails
      // for any other subclass.
      injected = true;
      ((NavFragmentInjector) generatedComponent()).injectFullPrivacyPolicy((FullPrivacyPolicyFragment) this);
    }
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean injected = false;
}
