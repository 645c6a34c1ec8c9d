/*
 * Hilt plumbing for the welcome dialog fragment: it wraps the host context, lazily builds a
 * FragmentComponentManager, and injects members once on first attach through
 * WelcomeFragmentInjector. ensureContextWrapper runs in both onAttach overloads before injection,
 * so getContext and the cloned inflater find the wrapper ready. The Activity overload refuses
 * reattachment to a different activity, and subclasses must be WelcomeDialogFragment instances or
 * the injection cast throws.
 */
package app.welcome;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hq.vpn.presentation.vpn.welcome.WelcomeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.mvi.LocalizedBindingFragment;

public abstract class BaseWelcomeFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the Hilt getContext-fix flag, not from layout direction; when true, getContext
     * returns the wrapper even after detach.
     */
    public boolean isRtlLayout;
    public final Object componentLock = new Object();
    /**
     * Shared by both attach overloads so injection happens at most once per instance, even when
     * both run.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null host context with the fix enabled yields null, so callers can detect a detached
        // fragment.
        if (super.getContext() == null && !this.isRtlLayout) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Comparing the wrapper's activity to the new one catches a retained fragment being moved
        // to another host.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Member injection runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            WelcomeFragmentInjector injector = (WelcomeFragmentInjector) generatedComponent();
            // The unused cast throws ClassCastException for any subclass other than
            // WelcomeDialogFragment.
            WelcomeDialogFragment fragment = (WelcomeDialogFragment) this;
            injector.injectWelcome();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component-aware wrapper, so they resolve the fragment's component
        // context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isRtlLayout = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseWelcomeFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Member injection runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            WelcomeFragmentInjector injector = (WelcomeFragmentInjector) generatedComponent();
            WelcomeDialogFragment fragment = (WelcomeDialogFragment) this;
            injector.injectWelcome();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Sets the welcome dialog up once it is created: it is closed only through its done button
     * (back and outside taps do not cancel it).
     */
    public final void initDialog() {
        setCancelable(false);
    }
}
