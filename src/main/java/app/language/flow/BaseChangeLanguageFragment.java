/*
 * Gives the language-change screen Hilt injection: on first attach it wraps the host context,
 * lazily builds one component per fragment and injects the instance as ChangeLanguageFragment
 * once. getContext and the layout inflater hand out the wrapped context, so views and dependencies
 * see the fragment's component, and view models come from a Hilt factory layered over the default
 * one.
 */
package app.language.flow;

import dagger.hilt.internal.Preconditions;

import com.hq.vpn.presentation.language.ChangeLanguageFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseChangeLanguageFragment<VB extends androidx.viewbinding.ViewBinding> extends app.mvi.BindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built at most once by generatedComponent under componentLock; volatile lets the unlocked
     * first check see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    public boolean hiltDelayedContext;
    /**
     * Set before injecting, so when both onAttach overloads run for one attach, only the first one
     * injects.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    
    public BaseChangeLanguageFragment(int layoutId) {
        super(layoutId);
    }
    
    /**
     * Creates the wrapper only on the first call and reuses it after that, so the delayed-context
     * flag is also read just once.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            android.content.Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hiltDelayedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @java.lang.Override()
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ChangeLanguageInjector) generatedComponent()).inject((ChangeLanguageFragment) this);
        }
    }
    
    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper around the original inflater means views inflated for this
        // fragment get the Hilt view context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @java.lang.Override()
    public final android.content.Context getContext() {
        // hiltDelayedContext stays false until the first wrapper exists, so before attach this
        // returns null; once it is set with the fix disabled, the cached wrapper is returned even
        // without a base context.
        if (super.getContext() == null && !hiltDelayedContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A reattach to an activity other than the one inside the cached wrapper throws
        // IllegalStateException, because the wrapper is never rebuilt.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ChangeLanguageInjector) generatedComponent()).inject((ChangeLanguageFragment) this);
        }
    }
    
    @java.lang.Override()
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
