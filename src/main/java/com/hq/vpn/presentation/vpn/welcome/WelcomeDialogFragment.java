/*
 * Welcome dialog fragment on BaseWelcomeFragment: it inflates vpn_welcome_dialog_fragment, binds
 * it through the shared WelcomeDialogFragment$a instance and fills the title and button with
 * localized strings. onCreate runs the base setup before initDialog, and onViewCreated relies on
 * the base class having stored binding before it is called.
 */
package com.hq.vpn.presentation.vpn.welcome;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.about.FragmentClickListener;

import com.hq.vpn.R;

import databinding.VpnWelcomeDialogFragmentBinding;

import app.welcome.BaseWelcomeFragment;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public final class WelcomeDialogFragment extends BaseWelcomeFragment<VpnWelcomeDialogFragmentBinding> {
    public static final int REQUEST_CODE = 0;
    public final WelcomeDialogFragment$a BINDING_INFLATER;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = binding;
        // binding is nullable in the base class; this check throws if the view has not been bound
        // yet.
        Intrinsics.checkNotNull(viewBinding);
        VpnWelcomeDialogFragmentBinding welcomeBinding = (VpnWelcomeDialogFragmentBinding) viewBinding;
        // Texts are looked up by key through the localizer at view creation, so they are set again
        // each time the view is recreated.
        welcomeBinding.textView.setText(getLocalizer().getString("welcome_text"));
        welcomeBinding.button.setText(getLocalizer().getString("welcome_done"));
        welcomeBinding.button.setOnClickListener(new FragmentClickListener(this, 11));
    }

    public WelcomeDialogFragment() {
        super(R.layout.vpn_welcome_dialog_fragment);
        // The shared stateless instance is reused, so no per-fragment inflater object is created.
        this.BINDING_INFLATER = WelcomeDialogFragment$a.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog does nothing beyond the parameter check.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
    }

    @Override
    public final Function1 bindingInflater() {
        return this.BINDING_INFLATER;
    }
}
