/*
 * Gives a view-bound fragment the Hilt component plumbing. On attach its context is wrapped in a
 * fragment context wrapper, its layout inflater is cloned over a wrapper, and view models come
 * from Hilt's fragment factory layered over the default one. The binding is built in onViewCreated
 * by applying the subclass's inflater function to the already inflated view, and dropped in
 * onDestroyView, so it is non-null only between those two calls. The component manager is created
 * lazily, at most once, and may be asked for from any thread.
 */
package splashscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Hilt-style base for the splash fragment: the same context wrapping and Hilt view model factory
 * as the other base fragments. The splash fragment has no injected fields, so nothing is injected.
 * The binding is made from the view the layout id inflates and cleared with the view.
 */
public abstract class SplashBaseFragment<VB extends ViewBinding> extends Fragment implements GeneratedComponentManager {
    /**
     * Null before onViewCreated and after onDestroyView; code outside the view's lifetime must not
     * rely on it.
     */
    public VB binding;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile so a thread that passes the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public SplashBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Maps the inflated root view to its binding; the raw Function1 result is cast to VB without a
     * check.
     */
    public abstract Function1 getBindingInflater();

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is unchecked under erasure, so an inflater of another binding type shows up
        // only where the binding is used as VB.
        binding = (VB) getBindingInflater().invoke(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the binding stays usable during the superclass's teardown.
        binding = null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check keeps two racing threads from both creating one.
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
        // The wrapper is kept across attaches, so both onAttach overloads and getContext may call
        // this; only the first call builds it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once, with the wrapper; getContext reads it to decide whether to keep
            // handing out the wrapper after detach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped over this fragment, so they
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no base context (before attach or after detach) the wrapper is returned only when
        // contextInjected was set; otherwise null, as a plain fragment would return.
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
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper outlives a detach, reattaching to a different activity than the one
        // it wraps is rejected here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }
}
