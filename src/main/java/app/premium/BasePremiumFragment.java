/*
 * Hilt plumbing for premium dialog fragments: it wraps the host context in a fragment context
 * wrapper, lazily builds a FragmentComponentManager, and performs member injection once when the
 * fragment is first attached. Both onAttach overloads call ensureContextWrapper before injecting,
 * so the wrapper exists whenever getContext or the layout inflater needs it. The Activity overload
 * also rejects a reattach to a different activity. Subclasses must be RequirePremiumDialogFragment
 * instances, or the injection cast fails.
 */
package app.premium;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hq.vpn.presentation.premium.require.RequirePremiumDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.mvi.LocalizedBindingFragment;

public abstract class BasePremiumFragment<VB extends ViewBinding> extends LocalizedBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and reused for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Despite its name, holds whether the Hilt getContext fix is disabled for the host context;
     * when true, getContext keeps returning the wrapper even after the host context goes away.
     */
    public boolean isRtlLayout;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports null instead of the stale wrapper.
        if (super.getContext() == null && !this.isRtlLayout) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper tied to another activity means this instance was retained across hosts, which
        // Hilt fragments do not allow.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Member injection runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            PremiumFragmentInjector injector = (PremiumFragmentInjector) generatedComponent();
            // The unused cast still throws ClassCastException for any subclass that is not a
            // RequirePremiumDialogFragment.
            RequirePremiumDialogFragment fragment = (RequirePremiumDialogFragment) this;
            injector.injectPremium();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component context wrapper instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field yields a single FragmentComponentManager
        // even if several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isRtlLayout = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BasePremiumFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Member injection runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            PremiumFragmentInjector injector = (PremiumFragmentInjector) generatedComponent();
            RequirePremiumDialogFragment fragment = (RequirePremiumDialogFragment) this;
            injector.injectPremium();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The localizer, under the name the premium dialogs use. */
    public final localization.LocalizedStringProvider getL10n() {
        return getLocalizer();
    }

    /** The dialog's window carries no title bar; the layout draws its own header. */
    public final void initWindow() {
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, 0);
    }
}
