package faq;

import ai.y;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import com.hq.vpn.presentation.faq.FaqFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.mvi.BindingFragment;

public abstract class FaqFragmentBase<VB extends r1.a_2> extends BindingFragment<VB> implements xg.b_2 {
    /**
     * Volatile so that the double-checked creation in d() publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public boolean injected = false;

    public FaqFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object d() {
        // The lock is taken only while the manager is still null, so at most one manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Recorded once, when the wrapper is first built. o() relies on it to decide whether
            // to return null.
            this.contextChecked = tg.a_2.a(super.o());
        }
    }

    @Override
    public final void F(Activity activity) {
        this.Y = true;
        // A repeated attach must reach the same activity. A wrapper from a different activity
        // means the fragment outlived it.
        y.i((this.contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject only on the first attach
        if (!this.injected) {
            this.injected = true;
            ((FaqFragmentInjector) this.d()).inject((FaqFragment) this);
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FaqFragmentInjector) this.d()).inject((FaqFragment) this);
        }
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater inflater = super.M(bundle);
        // Views inflated here get a context that wraps this fragment, so they are tied to its
        // component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final f0_2.b_2 h() {
        return vg.a_2.a(this, super.h());
    }

    @Override
    public final Context o() {
        // Returns null only when there is no base context and contextChecked is false. Otherwise
        // it returns the wrapper, building it on demand.
        if (super.o() == null && !this.contextChecked) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}
