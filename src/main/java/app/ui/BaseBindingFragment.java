/*
 * Base class for view-binding fragments that take part in Hilt injection. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context so inflated views and getContext see the
 * Hilt context wrapper, and injects once on first attach. Both onAttach overloads set up the
 * wrapper before injecting, and the injected flag keeps later attaches from injecting again. View
 * models are created through Hilt's fragment factory layered over the default one. The concrete
 * fragment must be a RestorePremiumDialogFragment, since injection casts to it.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.mvi.LocalizedBindingFragment;

import com.hq.vpn.presentation.premium.restore.RestorePremiumDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's getContext flag; when true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean contextReady;
    public boolean injected = false;

    public BaseBindingFragment(final int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final Context contextWrapper = this.contextWrapper;
        // Rejects a reattach to a different activity than the one the existing wrapper was built
        // for, since the wrapper and component are tied to that first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // Injection runs at most once per instance, whichever onAttach overload arrives first.
        if (!injected) {
            injected = true;
            final Injectable injectable = (Injectable) generatedComponent();
            final RestorePremiumDialogFragment fragment = (RestorePremiumDialogFragment) this;
            injectable.injectRestorePremiumDialogFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper lets views inflated by this fragment resolve
        // injection through it.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            final Injectable injectable = (Injectable) this.generatedComponent();
            final RestorePremiumDialogFragment fragment = (RestorePremiumDialogFragment) this;
            injectable.injectRestorePremiumDialogFragment();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated view models get their dependencies, while
        // others fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the flag kept it alive, null is
        // returned instead of creating a wrapper around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    public final void initContext() {
        // Created once; later calls keep the first wrapper.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
