package hilt.fragment;

import ai.y;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import app.mvi.BindingFragment;

import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltBindingFragment<VB extends r1.a_2> extends BindingFragment<VB> implements xg.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean contextAvailable;
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextAvailable = tg.a_2.a(super.getContext());
        }
    }

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            ((FragmentInjector) d()).inject((SettingsNotificationsFragment) this);
        }
    }

    @Override
    public final f0_2.b_2 getDefaultViewModelProviderFactory() {
        return vg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        Y = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        y.i(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            ((FragmentInjector) d()).inject((SettingsNotificationsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater oldInflater = super.onGetLayoutInflater(bundle);
        return oldInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(oldInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }
}
