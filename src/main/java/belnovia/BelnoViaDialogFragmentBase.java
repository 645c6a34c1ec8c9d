/*
 * Hooks the BelnoViaDialogFragment into Hilt by creating its fragment component on demand,
 * wrapping its context and inflater so they resolve through that component, and supplying Hilt's
 * view model factory. On attach, initContextWrapper builds the wrapper from the host context, then
 * generatedComponent is cast to BelnoViaDialogInjector and injects the fragment. Both onAttach
 * overloads share the injected flag, so whichever runs first does the injection and the other
 * skips it.
 */
package belnovia;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment;

import android.content.ContextWrapper;

import app.mvi.LocalizedBindingFragment;

/**
 * Same lazy component and context wrapping as the FAQ base, but injecting a
 * BelnoViaDialogFragment.
 */
public abstract class BelnoViaDialogFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends LocalizedBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread; it is created at most once under componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds whether the get-context fix flag is disabled; when true, getContext keeps returning
     * the wrapper even after the host context becomes null.
     */
    public boolean contextChecked;
    public boolean injected = false;

    public BelnoViaDialogFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to an activity other than the one the existing wrapper was built from,
        // because initContextWrapper never rebuilds a wrapper once it is set.
        Preconditions.checkState((this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject only on the first attach
        if (!this.injected) {
            this.injected = true;
            ((BelnoViaDialogInjector)this.generatedComponent()).inject((BelnoViaDialogFragment)this);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BelnoViaDialogInjector)this.generatedComponent()).inject((BelnoViaDialogFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the same component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix flag is not disabled;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}
