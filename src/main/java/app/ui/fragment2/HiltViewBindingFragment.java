package app.ui.fragment2;

import ai.y;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import com.hq.vpn.presentation.code.menu.CodeMenuFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.mvi.BindingFragment;

/**
 * Although generic, the attach hooks cast this to CodeMenuFragment, so any other subclass fails
 * there.
 */
public abstract class HiltViewBindingFragment<VB extends r1.a_2> extends BindingFragment<VB> implements xg.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean hasParentContext;
    public boolean injected = false;

    public HiltViewBindingFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The wrapper is built only once. Later calls keep it, and hasParentContext keeps its first
     * value.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context contextSuperGetContext = super.o();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(
                    contextSuperGetContext,
                    this);
            this.hasParentContext = tg.a_2.a(super.o());
        }
    }

    @Override
    public final void F(Activity activity) {
        this.Y = true; // field from parent class

        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails this check, because the wrapper from the
        // first attach is kept.
        y.i(
                contextWrapper == null ||
                        dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContextWrapper();

        // The flag makes injection run once, even when both attach hooks run.
        if (!injected) {
            injected = true;
            ((CodeMenuInjector) d()).inject((CodeMenuFragment) this);
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((CodeMenuInjector) d()).inject((CodeMenuFragment) this);
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater inflater = super.M(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated here see the component
        // context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // This is double-checked locking. The volatile field lets other threads see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final f0_2.b_2 h() {
        return vg.a_2.a(this, super.h());
    }

    @Override
    public final Context o() {
        // Returns null before attach. Once the wrapper exists, it is returned even without a base
        // context if hasParentContext was set.
        if (super.o() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }
}
