package startscreen;

import ai.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.LocalizedBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import r1.ViewBinding;

import tg.ContextChecker;

import vg.DefaultFactoryWrapper;

import xg.GeneratedComponentManager;

/**
 * Base for NoneTrialFragment. It wraps the fragment context, builds its component lazily and
 * injects dependencies once per instance.
 */
public abstract class NoneTrialBaseFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextInjected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final ViewModelProvider.Factory h() {
      return DefaultFactoryWrapper.wrapFactory(this, super.h());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field means the unlocked read never sees a half-built
      // manager, and the lock means only one manager is ever created.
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
      // The wrapper is built only once, so later calls keep the context from the first call.
      if (this.contextWrapper == null) {
         Context context = super.o();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
         // Records ContextChecker's verdict on the base context. o() uses this flag to decide
         // whether to hand out the wrapper while the base context is null.
         this.contextInjected = ContextChecker.isFixDisabled(super.o());
      }
   }

   @Override
   public final LayoutInflater M(Bundle savedInstanceState) {
      LayoutInflater inflater = super.M(savedInstanceState);
      // Cloning the inflater gives views inflated by this fragment a context tied to this fragment
      // instead of the bare activity.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Context o() {
      // Before attach this returns null unless contextInjected is set. Otherwise it always returns
      // the single wrapper.
      if (super.o() == null && !this.contextInjected) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void G(Context context) {
      super.G(context);
      this.initContextWrapper();
      // Both G and F reach this block, so the injected flag keeps injection to exactly once.
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         NoneTrialFragment fragment = (NoneTrialFragment) this;
         injector.inject();
      }
   }

   @Override
   public final void F(Activity activity) {
      this.Y = true;
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // If a wrapper already exists, it must wrap the same activity being attached. Attaching to
      // another activity throws.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         NoneTrialFragment fragment = (NoneTrialFragment) this;
         injector.inject();
      }
   }

   public NoneTrialBaseFragment() {
      super(com.hq.vpn.R.layout.none_trial_dialog_fragment);
   }
}
