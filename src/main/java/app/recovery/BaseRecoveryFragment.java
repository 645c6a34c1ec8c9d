/*
 * Provides Hilt dependency injection for a binding fragment. It builds a FragmentComponentManager
 * on first use, hands out a wrapped context, and injects the fragment the first time it is
 * attached. Both onAttach overloads run injectIfNeeded before injecting, so the context wrapper
 * exists before the component is used. They also share the injected flag, so the injector runs at
 * most once per instance. Injection casts this to RecoveryPasswordFragment, so attaching requires
 * the instance to be one.
 */
package app.recovery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import dagger.hilt.internal.Preconditions;

import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class BaseRecoveryFragment<VB extends ViewBinding> 
        extends BindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Created lazily in generatedComponent and volatile, so the double-checked lock there sees a
     * fully built manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so injectFragment runs once even if both fire.
     */
    public boolean injected;

    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is built. While this is false and
     * the base context is null (detached), getContext returns null instead of the old wrapper.
     */
    public boolean contextReady;

    public BaseRecoveryFragment(int viewLayout) {

        super(viewLayout);
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((RecoveryPasswordFragment) this);
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper, and every later call keeps it, including calls
        // after a re-attach.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((RecoveryPasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-aware wrapper, so views inflated from it get the
        // fragment's injection context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized read skips the lock once the manager exists, and the second read
        // inside the lock stops two threads from each creating one.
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
}
