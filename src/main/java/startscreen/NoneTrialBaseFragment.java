/*
 * Hilt base for the no-trial dialog fragment: it fixes the layout, wraps the host context so
 * getContext and inflated views use the fragment's component, and runs injection once on the first
 * attach. The component manager is created lazily under a lock and shared by generatedComponent
 * and both onAttach overloads. The context wrapper is built once in initContextWrapper and
 * returned by getContext from then on. The empty observe hooks are called from
 * NoneTrialFragment.onCreate.
 */
package startscreen;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.LocalizedBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NoneTrialBaseFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
   /**
    * Built once by initContextWrapper and reused; getContext returns it in place of the raw host
    * context.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Read from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
    * keeps returning the wrapper even after the host context is gone.
    */
   public boolean contextInjected;
   /**
    * Volatile so the unlocked read in generatedComponent sees a fully published manager without
    * taking the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads so that a repeat attach through either one does not inject
    * again.
    */
   public boolean injected = false;

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's fragment factory so ViewModels created for this
      // fragment can receive injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer test skips the lock once the manager exists, and the
      // inner test keeps two racing threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      // Only the first call with a null wrapper builds it, so later calls, including those from
      // getContext and a second onAttach, are no-ops.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater into a wrapper context so views inflated for this fragment see a
      // context tied to its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no host context and the fix flag is false; otherwise the
      // wrapper is built if needed and returned.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         // The flag is set before injecting, so a later onAttach skips injection.
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         // This cast requires the instance to be a NoneTrialFragment; any other subclass fails
         // here with ClassCastException.
         NoneTrialFragment fragment = (NoneTrialFragment) this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Fails with IllegalStateException when an existing wrapper belongs to a different activity,
      // which happens if the same instance is attached to a new activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         NoneTrialFragment fragment = (NoneTrialFragment) this;
         injector.inject();
      }
   }

   /** The no-trial dialog has no view model, so there is no state to observe. */
   public void observeState() {
   }

   /** The no-trial dialog has no view model, so there are no events to observe. */
   public void observeEvents() {
   }

   public NoneTrialBaseFragment() {
      // Fixes the content layout of every subclass to the no-trial dialog layout.
      super(com.hq.vpn.R.layout.none_trial_dialog_fragment);
   }
}
