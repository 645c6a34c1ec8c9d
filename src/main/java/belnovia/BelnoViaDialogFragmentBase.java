package belnovia;

import ai.y;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.mvi.LocalizedBindingFragment;

/**
 * Same lazy component and context wrapping as the FAQ base, but injecting a
 * BelnoViaDialogFragment.
 */
public abstract class BelnoViaDialogFragmentBase<VB extends r1.a_2> extends LocalizedBindingFragment<VB> implements xg.b_2 {
    /**
     * Volatile pairs with the double-checked lock in d(), so a thread never sees a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public boolean injected = false;

    public BelnoViaDialogFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object d() {
        // Checked twice, outside and inside the lock, so concurrent first calls still create only
        // one manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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
            // Evaluated only when the wrapper is first created and never refreshed afterwards.
            this.contextChecked = tg.a_2.a(super.o());
        }
    }

    @Override
    public final void F(Activity activity) {
        this.Y = true;
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // was built for.
        y.i((this.contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject only on the first attach
        if (!this.injected) {
            this.injected = true;
            ((BelnoViaDialogInjector)this.d()).inject((BelnoViaDialogFragment)this);
        }

    }

    @Override
    public final void G(Context context) {
        super.G(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BelnoViaDialogInjector)this.d()).inject((BelnoViaDialogFragment)this);
        }

    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater inflater = super.M(bundle);
        // Clones the inflater so that inflated views see this fragment's wrapping context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final f0_2.b_2 h() {
        return vg.a_2.a(this, super.h());
    }

    @Override
    public final Context o() {
        // Returns null before any context exists unless contextChecked was set; in every other
        // case it returns the wrapper.
        if (super.o() == null && !this.contextChecked) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}
