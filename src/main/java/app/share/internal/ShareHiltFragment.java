/*
 * Gives the share screen's fragment Hilt member injection on top of BindingFragment. Attach
 * callbacks build a single Hilt context wrapper, then inject the fragment once through the
 * component from generatedComponent, which is created lazily and guarded by componentLock.
 * getContext and the layout inflater both hand out that wrapper instead of the bare host context,
 * and the view model factory goes through Hilt. Subclasses must be ShareFragment instances,
 * because injection casts this to that type.
 */
package app.share.internal;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.share.ShareFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ShareHiltFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Set from the Hilt context-fix flag when the wrapper is first built; while true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean hasParentContext;
    /**
     * Volatile so a manager published inside the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    public ShareHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** ShareFragment names its binder getBindingFactory(); BindingFragment reads it through getBindingInflater(). */
    public abstract kotlin.jvm.functions.Function1 getBindingFactory();

    @Override
    public final kotlin.jvm.functions.Function1 getBindingInflater() {
        return getBindingFactory();
    }

    // Lazily creates the component manager with double-checked locking.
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

    @Override
    public final Context getContext() {
        // Before the first attach the superclass context is null and hasParentContext is still
        // false, so callers get null rather than a wrapper around nothing.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built at most once per fragment instance; later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity matches.
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity would leave the cached wrapper pointing at the
        // old host, so this fails fast instead.
        Preconditions.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(
                contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // Members are injected only once, on the first attach.
        if (!injected) {
            injected = true;
            ((ShareFragmentInjector) generatedComponent()).inject((ShareFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever overload runs first performs the injection; the flag stops the other from
        // injecting again.
        if (!injected) {
            injected = true;
            ((ShareFragmentInjector) generatedComponent()).inject((ShareFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a Hilt wrapper lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for view models, with the superclass factory passed as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
