package telravik;

import ai.y;

import com.hq.vpn.presentation.vpn.error.TelraVikDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Only TelraVikDialogFragment may extend this class: both onAttach overloads cast this to it.
 */
public abstract class BaseTelraVikDialogFragment<VB extends r1.a_2> extends app.mvi.LocalizedBindingFragment<VB> implements xg.b_2 {
    public volatile f_2 componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    public boolean hiltDelayedContext;
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    
    public BaseTelraVikDialogFragment(int layoutId) {
        super(layoutId);
    }
    
    /**
     * Runs its body once; hiltDelayedContext is fixed by the context present at that first call.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            android.content.Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            hiltDelayedContext = tg.a_2.a(super.getContext());
        }
    }
    
    @java.lang.Override()
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so onDialogReady is called only once.
        if (!injected) {
            injected = true;
            TelraVikDialogComponent component = (TelraVikDialogComponent) d();
            // Throws ClassCastException unless this instance is a TelraVikDialogFragment.
            TelraVikDialogFragment fragment = (TelraVikDialogFragment) this;
            component.onDialogReady();
        }
    }
    
    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this fragment, not the bare activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
    
    @java.lang.Override()
    public final android.content.Context getContext() {
        // Before attach, null is returned unless hiltDelayedContext was set when the wrapper was
        // built.
        if (super.getContext() == null && !hiltDelayedContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @java.lang.Override()
    public final java.lang.Object d() {
        // Double-checked creation under componentLock; volatile makes the finished object visible
        // to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }
    
    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        // Sets the flag the fragment framework checks to confirm the superclass method ran.
        mCalled = true;
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Passes on first attach (no wrapper yet) or when re-attaching to the same activity.
        y.i(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TelraVikDialogComponent component = (TelraVikDialogComponent) d();
            TelraVikDialogFragment fragment = (TelraVikDialogFragment) this;
            component.onDialogReady();
        }
    }
    
    @java.lang.Override()
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
