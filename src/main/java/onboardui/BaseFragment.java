/*
 * Hosts an onboarding fragment under Hilt. Either onAttach overload builds the context wrapper
 * once and then injects through the fragment component, which generatedComponent creates lazily.
 * getContext and the layout inflater hand out that wrapped context. Fragment itself inflates the
 * layout id passed to the constructor, and onCreateView turns that view into the binding.
 */
package onboardui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hq.vpn.presentation.onboard.OnboardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import onboard.OnboardCollectInjector;

/**
 * Hilt-style base for OnboardFragment: context wrapping, the Hilt view model factory and one
 * injection (the localizer) per instance. The binding is made from the view the layout id
 * inflates, kept in viewBinding while the view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements GeneratedComponentManager {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null before the first view exists
     * and after the view is destroyed.
     */
    public VB viewBinding;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when Hilt's fragment context fix is disabled for the base context; getContext then
     * keeps returning the wrapper even after super.getContext() turns null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract Function1 getBindingInflater();

    /** The binding while the view exists, null otherwise (Kotlin collectors read it as binding). */
    public final VB getBinding() {
        return viewBinding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fragment's own onCreateView has already inflated the constructor's layout id; the
        // binding inflater only binds that existing view and does not inflate a second one.
        viewBinding = (VB) getBindingInflater().invoke(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: the volatile field lets later callers skip the
        // lock, and only one FragmentComponentManager is made per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Made only while contextWrapper is null, so a re-attach keeps the first wrapper,
            // which the onAttach(Activity) check compares against.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper built from the inflater and this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and contextInjected is still false,
        // so null is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails here, because its kept wrapper
        // still belongs to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /** Any subclass other than OnboardFragment fails the cast here. */
    private void inject() {
        if (!injected) {
            // Set before the cast and the call, so a failing injection is not retried on a later
            // attach.
            injected = true;
            ((OnboardCollectInjector) generatedComponent()).injectOnboard((OnboardFragment) this);
        }
    }
}
