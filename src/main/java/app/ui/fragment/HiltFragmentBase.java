/*
 * Hilt support for a binding fragment. It wraps the fragment's context so that injected views see
 * the fragment component, injects the fragment once on attach, and supplies Hilt's view model
 * factory. The component manager is created lazily under a lock on the first generatedComponent
 * call. Both onAttach overloads lead into the same one-time injection, which casts this to
 * UpdateRequiredFragment, so only that subclass can use it.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.block.update.UpdateRequiredFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created on first need by initContextWrapper and then reused for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Copied from Hilt's get-context fix flag; when true, getContext returns the wrapper even when
     * the host context is null.
     */
    public boolean hasHostContext;
    /**
     * Stops a second onAttach callback from injecting again.
     */
    public boolean injected = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;

        // Allows a repeat attach only to the activity that the existing wrapper already points to.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be " + "retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UpdateRequiredFragmentInjector) generatedComponent()).injectUpdateRequiredFragment((UpdateRequiredFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UpdateRequiredFragmentInjector) generatedComponent()).injectUpdateRequiredFragment((UpdateRequiredFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);

        // Inflating through a clone bound to the Hilt wrapper lets the views this fragment creates
        // be injected from its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the fix flag is set this returns
        // null, like a plain fragment.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
