/*
 * Base for the logout dialog that adds Hilt's fragment plumbing to the localized binding fragment.
 * On attach it wraps the host context, lazily creates one component manager and injects once
 * through LogoutFragmentInjector. Layout inflation and getContext() both hand out the wrapped
 * context, and the default view model factory is Hilt's. bindingInflater() copies each new binding
 * into viewBinding, which onDestroyView() clears, so the field is set only while a view exists.
 */
package logoutui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvi.LocalizedBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import logout.LogoutFragmentInjector;

/**
 * Hilt-style base for the logout dialog: the localized dialog base plus context wrapping, the Hilt
 * view model factory and one (empty) member injection. The binding is also kept in viewBinding,
 * the name the logout dialog and its collectors read.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
    public VB viewBinding;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Function1<View, VB> bindingInflater() {
        // The subclass's inflater is read once here; the returned lambda stores each binding it
        // creates before handing it back.
        Function1<View, VB> inflater = getBindingInflater();
        return view -> {
            VB binding = inflater.invoke(view);
            viewBinding = binding;
            return binding;
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }

    /** The dialog's state is collected with its view; nothing is observed before that. */
    public void observeState() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on componentLock with a volatile field, so concurrent callers create
     * a single FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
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
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once, together with the wrapper. getContext() uses it to decide what to
            // return after the host context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before the first attach both conditions hold and null is returned. Once a wrapper exists
        // and contextInjected is true, the stored wrapper is still returned after detach.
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
        // The wrapper from a first attach is kept, so a later attach to a different activity fails
        // this check instead of reusing a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void inject() {
        // When the host is an activity, Fragment.onAttach(Context) calls onAttach(Activity) from
        // its super call, so both overloads reach inject() on one attach; this flag makes the
        // second call a no-op.
        if (!injected) {
            injected = true;
            ((LogoutFragmentInjector) generatedComponent()).onDetach();
        }
    }
}
