/*
 * Hilt base for the start screen fragment, taking its layout id from the subclass. It lazily
 * creates a FragmentComponentManager under a lock, wraps the host context once so getContext and
 * inflated views use it, and on the first attach injects into itself through
 * StartFragmentInjector. Both onAttach overloads share the injected flag, so injection runs once
 * per instance.
 */
package startscreen;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.start.StartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class StartBaseFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextInjected;
   /**
    * Volatile so the unlocked check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads so that injection happens at most once per instance.
    */
   public boolean injected = false;

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets ViewModels created for this fragment be built by Hilt's factory, with the default
      // factory as its fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The second null test inside the lock keeps two threads that both passed the outer test
      // from creating two managers.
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
      // Only the first call builds the wrapper; the fix flag is read from the same host context at
      // that moment.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a wrapper context bound to this fragment instead of the plain host
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Null only with no host context and the fix flag false; otherwise the cached or newly built
      // wrapper is returned.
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
      // The instance must be a StartFragment, or the cast fails; the flag is set first, so a
      // repeat attach skips injection.
      if (!this.injected) {
         this.injected = true;
         ((StartFragmentInjector) this.generatedComponent()).inject((StartFragment) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Throws IllegalStateException if a wrapper already exists for a different activity, which
      // happens when the same instance is attached to a new activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((StartFragmentInjector) this.generatedComponent()).inject((StartFragment) this);
      }
   }

   public StartBaseFragment(int contentLayoutId) {
      // The subclass supplies the content layout id, which is passed unchanged to BindingFragment.
      super(contentLayoutId);
   }
}
