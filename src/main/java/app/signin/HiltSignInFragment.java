/*
 * Hilt-style base for the sign-in fragment that builds a fragment component lazily and wraps the
 * fragment's context and layout inflater with it. It injects the SignInFragment once on attach and
 * routes view model creation through Hilt's factory. initializeComponent must run before the
 * wrapped context is used; onAttach and getContext both call it, and it builds the wrapper only
 * once.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.signin.SignInFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSignInFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper componentContextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public boolean injectedContext;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // If a wrapper already exists, it must belong to the same activity; reattaching to a
        // different activity fails this check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        // The cast requires the concrete subclass to be SignInFragment; any other subclass fails
        // with a ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((SignInInjector) generatedComponent()).inject((SignInFragment) this);
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!this.injected) {
            this.injected = true;
            ((SignInInjector) generatedComponent()).inject((SignInFragment) this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the component's context wrapper as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object generatedComponent() {
        // Checked again under the lock so that two threads racing here create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponent() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the platform flag disables the getContext fix; getContext uses this
            // to decide whether the wrapper is returned when the fragment has no host context.
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // With no host context and the flag false, null is returned as for a detached fragment;
        // with the flag true, the wrapper built earlier is returned instead.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initializeComponent();
        return this.componentContextWrapper;
    }

    public HiltSignInFragment(int i) {
        super(i);
    }
}
