/*
 * Adds Hilt injection to a view-binding fragment. On attach it wraps the context, builds the
 * component lazily and injects the fragment once. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default view model factory is routed through Hilt. The injection cast
 * requires the concrete instance to be a SettingsNotificationsFragment.
 */
package hilt.fragment;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends BindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Taken from the FragmentGetContextFix flag; when it is true, getContext still returns the
     * wrapper after the superclass context becomes null.
     */
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * Either onAttach overload may run, and this flag ensures injection happens only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock after the first call, and the second read inside the
        // lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This runs only when the wrapper is first created, so the flag is read once and later
            // calls keep the first wrapper.
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SettingsNotificationsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        // Rejects a second attach to a different activity, because the existing wrapper was built
        // for the first one.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SettingsNotificationsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater oldInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapper context, so views inflated here resolve through the
        // fragment's component.
        return oldInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(oldInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context to wrap, so this returns null; otherwise it always
        // returns the same wrapper instance.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }
}
