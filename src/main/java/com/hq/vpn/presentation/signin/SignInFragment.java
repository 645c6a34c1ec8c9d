package com.hq.vpn.presentation.signin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.o_2;

import bi.c_2;
import bi.x_2;

import com.hq.vpn.R;

import e0.f_2;

import app.ui2.HtmlSpanKt;

import app.ui.binding.SigninFragmentBinding;

import oh.l_2;

import app.update.coroutine.FragmentClickListener;

import ph.n_2;
import ph.r_2;

import app.signin.EmailWatcher;
import app.signin.HiltSignInFragment;
import app.signin.PasswordToggleListener;
import app.signin.PasswordWatcher;
import app.signin.SignInEffectCollector;
import app.signin.SignInStateCollector;

import localization.LocalizedStringProvider;

import app.feedback.ui.FragmentActionClickListener;

import yh.g0_2;

/**
 * Sign-in screen.
 */
public final class SignInFragment
        extends HiltSignInFragment<SigninFragmentBinding> {

    public LocalizedStringProvider l10n;

    public final BindingFactory bindingInflater = BindingFactory.INSTANCE;

    public final e0_2 viewModel;

    public SignInFragment() {
        super(R.layout.signin_fragment);
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The owner producer returns this fragment, so the view model lives in the fragment's own
        // store and is built with the factory chosen by ViewModelFactoryProducer.
        viewModel = (e0_2) x3.d_2.d(this, r_2.a(SignInViewModel.class), new ViewModelStoreProducer(ownerProducer),
                new ViewModelFactoryProducer(ownerProducer, this));
    }

    @Override
    public final l_2 getBindingInflater() {
        return bindingInflater;
    }

    /**
     * The cast assumes the store holds a SignInViewModel under this key; each call returns the
     * held value rather than building a new one.
     */
    public final SignInViewModel getViewModel() {
        return (SignInViewModel)viewModel.getValue();
    }

    /**
     * Never returns null: when the injected field is still unset, the method ends by throwing
     * instead.
     */
    public final LocalizedStringProvider getL10n() {
        LocalizedStringProvider localizedStringProvider = l10n;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        g0_2.s("l10n");
        throw null;
    }

    @Override
    public final void onViewCreated(View view) {
        g0_2.i(view, "view");

        Typeface lato = f_2.b(d0(), R.font.lato_bold);
        g0_2.f(lato);

        // The binding must already exist here; the views below are reached only through it.
        r1.a_2 currentBinding = this.binding;
        g0_2.f(currentBinding);
        SigninFragmentBinding binding = (SigninFragmentBinding) currentBinding;

        View backButton = binding.vgToolbar.btnBack;
        g0_2.h(backButton, "vgToolbar.btnBack");
        Bundle arguments = this.f_4;
        // The back button is only shown when the caller allows going back.
        backButton.setVisibility(((arguments != null && arguments.getBoolean("canBack") ? 1 : 0) ^ 1) != 0 ? 4 : 0);
        binding.vgToolbar.btnBack.setOnClickListener(new FragmentClickListener(this, 4));

        LocalizedStringProvider l10n = getL10n();
        // The same sign_in_title string fills both the toolbar title and the page header.
        binding.vgToolbar.titleText.setText(l10n.format2("sign_in_title"));
        LocalizedStringProvider l10n2 = getL10n();
        binding.tvTitle.setText(l10n2.format2("sign_in_title"));
        // The description is localized HTML, rendered with the bold Lato face loaded above.
        CharSequence fromHtmlWithTypeface = HtmlSpanKt.fromHtmlWithTypeface(
                getL10n().format2("sign_in_desc"), lato);
        TextView textView = binding.tvText;
        textView.setText(fromHtmlWithTypeface);
        LocalizedStringProvider l10n3 = getL10n();
        binding.etEmail.setHint(l10n3.format2("enter_email"));
        TextView etEmail = binding.etEmail;
        g0_2.h(etEmail, "etEmail");
        etEmail.addTextChangedListener(new EmailWatcher(this));
        LocalizedStringProvider l10n4 = getL10n();
        binding.etPassword.setHint(l10n4.format2("sign_in_enter_password"));
        TextView etPassword = binding.etPassword;
        g0_2.h(etPassword, "etPassword");
        etPassword.addTextChangedListener(new PasswordWatcher(this));
        LocalizedStringProvider l10n5 = getL10n();
        binding.btnSignIn.setText(l10n5.format2("sign_in_done"));
        LocalizedStringProvider l10n6 = getL10n();
        binding.btnNeedSubscription.setText(l10n6.format2("sign_in_buy_subscription"));
        binding.btnNeedSubscription.setOnClickListener(new com.facebook.internal.m0_2(this, 6));
        LocalizedStringProvider l10n7 = getL10n();
        binding.btnForgetPassword.setText(l10n7.format2("forgot_password"));
        binding.btnForgetPassword.setOnClickListener(new FragmentActionClickListener(this, 4));
        TextView btnForgetPassword = binding.btnForgetPassword;
        // Underline the link text.
        btnForgetPassword.setPaintFlags(btnForgetPassword.getPaintFlags() | 8);
        binding.btnSignIn.setOnClickListener(new app.feedback.ui.FragmentClickListener(this, 5));
        // One shared instance is given to the toggle listener, so the visibility flag persists
        // across taps.
        n_2 passwordVisible = new n_2();
        binding.btnShowPass.setOnClickListener(new PasswordToggleListener(passwordVisible, binding));

        // State and one-off events are collected separately, each launched from the view lifecycle
        // owner rather than the fragment.
        x_2 stateFlow = getViewModel().state;
        o_2 viewLifecycleOwner = y();
        g0_2.h(viewLifecycleOwner, "viewLifecycleOwner");
        h.a_2.q(viewLifecycleOwner).e(new SignInStateCollector(stateFlow, null, this));

        c_2 futureEvents = getViewModel().events;
        o_2 viewLifecycleOwner2 = y();
        g0_2.h(viewLifecycleOwner2, "viewLifecycleOwner");
        h.a_2.q(viewLifecycleOwner2).e(new SignInEffectCollector(futureEvents, null, this));
    }
}
