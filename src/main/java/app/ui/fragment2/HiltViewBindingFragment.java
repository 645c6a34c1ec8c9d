/*
 * Base fragment that wires Hilt dependency injection into a view-binding fragment. On attach it
 * builds a context wrapper tied to the fragment's component and injects the fragment once. That
 * same wrapper is then returned from getContext and used to clone the layout inflater, so views
 * and view models reach Hilt-provided objects. The component manager is created lazily and shared
 * across threads under a lock.
 */
package app.ui.fragment2;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.hq.vpn.presentation.code.menu.CodeMenuFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.mvi.BindingFragment;

public abstract class HiltViewBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends BindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasParentContext;
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public HiltViewBindingFragment(int layoutId) {
        super(layoutId);
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper, so the fragment stays bound to the
        // context it first attached to.
        if (this.componentContext == null) {
            Context contextSuperGetContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    contextSuperGetContext,
                    this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A retained fragment reattached to a different activity would still hold a wrapper for
        // the old one; this check throws IllegalStateException in that case.
        Preconditions.checkState(
                contextWrapper == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((CodeMenuInjector) generatedComponent()).inject((CodeMenuFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((CodeMenuInjector) generatedComponent()).inject((CodeMenuFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper context, which lets them reach the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless the stored flag is set; otherwise it always hands
        // out the wrapper rather than the raw context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }
}
