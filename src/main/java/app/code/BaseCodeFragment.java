/*
 * Wires a view-binding fragment into Hilt. A lazily built FragmentComponentManager supplies the
 * component, and the host context and layout inflater are wrapped so that getContext and inflated
 * views see it. Default ViewModels come from Hilt's factory. On the first attach, whichever
 * onAttach overload runs first wraps the context and then fetches the component once, guarded by
 * injectionDone. The component must implement RemoveCodeCallback and the concrete fragment must be
 * a RemoveCodeDialogFragment, because both casts run on that first attach.
 */
package app.code;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.LocalizedBindingFragment;

import dagger.hilt.internal.Preconditions;

import com.hq.vpn.presentation.code.remove.RemoveCodeDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseCodeFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once by initContext and kept afterwards; onAttach(Activity) checks its activity
     * against the new one.
     */
    public FragmentContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so that the double-checked locking in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Decides in getContext whether the wrapper is still returned once the fragment has no host
     * context.
     */
    public boolean contextInjected;
    public boolean injectionDone;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // that is, when this fragment instance was kept across a host change.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both overloads can run for one attach, so the flag limits this step to the first of
        // them.
        if (!this.injectionDone) {
            this.injectionDone = true;
            RemoveCodeCallback callback = (RemoveCodeCallback) generatedComponent();
            RemoveCodeDialogFragment fragment = (RemoveCodeDialogFragment) this;
            callback.onRemoveConfirmed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater rather than altering it, so the returned inflater carries the
        // component-aware context and the one from super is left as it was.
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
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseCodeFragment(int i) {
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
            RemoveCodeCallback callback = (RemoveCodeCallback) generatedComponent();
            RemoveCodeDialogFragment fragment = (RemoveCodeDialogFragment) this;
            callback.onRemoveConfirmed();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
