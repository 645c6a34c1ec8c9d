/*
 * Gives CompleteBuyingFragment a lazily built fragment component, a context wrapper tied to that
 * component and a view-model factory. Either onAttach overload first builds the wrapper through
 * initContext and then injects the fragment from generatedComponent, so the wrapper exists before
 * any view is inflated.
 */
package premium.complete.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment;

import premiumcomplete.PremiumCompleteInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of CompleteBuyingFragment: it owns the fragment component, wraps the context, gives the
 * Hilt view-model factory and injects the fragment (its l10n) on first attach.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager already published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a later onAttach through either overload, or both on one
     * attach, injects no second time.
     */
    public boolean injected = false;
    public boolean hasParentContext;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((PremiumCompleteInjector) generatedComponent()).injectCompleteBuying(
                    (CompleteBuyingFragment) this
            );
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails when a fragment that already has a wrapper is attached to a different activity,
        // since the wrapper and its component stay tied to the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContext();
        if (!injected) {
            injected = true;
            ((PremiumCompleteInjector) generatedComponent()).injectCompleteBuying(
                    (CompleteBuyingFragment) this
            );
        }
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            // Read once, together with the wrapper; getContext uses it to choose whether a
            // detached fragment returns null or the wrapper.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // The cloned inflater carries the fragment's wrapper, so views inflated through it reach
        // the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public final Context getContext() {
        // With no parent context and the flag false this answers null like a plain detached
        // fragment; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasParentContext)
            return null;

        initContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null)
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so that view models this fragment asks for can be built from
        // the graph.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
