/*
 * Connects a view-binding fragment to Hilt. A lazily built FragmentComponentManager supplies the
 * component, the host context and inflater are wrapped so getContext and inflated views see it,
 * and default ViewModels come from Hilt's factory. Whichever onAttach overload runs first creates
 * the context wrapper and then calls TunnelingComponent.inject once on this fragment. The fragment
 * must be a TunnelingFragment, or the cast throws.
 */
package app.tunneling;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import dagger.hilt.internal.Preconditions;

import com.hq.vpn.presentation.tunneling.TunnelingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseTunnelingFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Checked both outside and inside componentLock; volatile lets readers outside the lock see
     * the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public boolean injectionDone;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects reattachment to another activity while an old wrapper exists; Hilt fragments
        // must not be retained across hosts.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Prevents injecting twice when both onAttach overloads run for the same attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((TunnelingComponent) generatedComponent()).inject((TunnelingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored once alongside the wrapper; getContext uses it to decide whether to hand out
            // the wrapper when the fragment is detached.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseTunnelingFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((TunnelingComponent) generatedComponent()).inject((TunnelingFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested without an explicit factory are
        // created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the fragment has no host context, null is returned unless contextInjected was set;
        // in that case the stored wrapper is returned instead.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
