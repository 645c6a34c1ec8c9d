package startscreen;

import ai.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.start.StartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import r1.ViewBinding;

import tg.ContextChecker;

import vg.DefaultFactoryWrapper;

import xg.GeneratedComponentManager;

/**
 * Base for StartFragment, with the same context wrapping and one-time injection as the other base
 * fragment. The layout id comes from the subclass.
 */
public abstract class StartBaseFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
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
      // Double-checked locking on a volatile field. At most one FragmentComponentManager is
      // created per fragment.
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
      // The first base context seen is kept for the fragment's lifetime.
      if (this.contextWrapper == null) {
         Context context = super.o();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
         this.contextInjected = ContextChecker.isFixDisabled(super.o());
      }
   }

   @Override
   public final LayoutInflater M(Bundle savedInstanceState) {
      LayoutInflater inflater = super.M(savedInstanceState);
      // Inflated views receive a context wrapper bound to this fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Context o() {
      // Returns null only when there is no base context and contextInjected is false.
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
      // Injection happens once even though G and F both run this.
      if (!this.injected) {
         this.injected = true;
         ((StartFragmentInjector) this.generatedComponent()).inject((StartFragment) this);
      }
   }

   @Override
   public final void F(Activity activity) {
      this.Y = true;
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Re-attaching to a different activity fails this check.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((StartFragmentInjector) this.generatedComponent()).inject((StartFragment) this);
      }
   }

   /**
    * Any subclass other than StartFragment fails the cast in the injection blocks.
    */
   public StartBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
