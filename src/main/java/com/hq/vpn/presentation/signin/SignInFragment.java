/*
 * Sets up the sign-in screen. It gets a view model scoped to itself and fills the inflated layout
 * with localized texts. It then wires text watchers and click listeners, and starts two coroutines
 * on the view lifecycle: one collects the view model's state and the other its events flow. Both
 * l10n and the superclass binding must be in place before onViewCreated runs, since either one
 * missing throws there.
 */
package com.hq.vpn.presentation.signin;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import com.hq.vpn.R;

import androidx.core.content.res.ResourcesCompat;

import app.ui2.HtmlSpanKt;

import app.ui.binding.SigninFragmentBinding;

import kotlin.jvm.functions.Function1;

import app.update.coroutine.FragmentClickListener;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.signin.EmailWatcher;
import app.signin.HiltSignInFragment;
import app.signin.PasswordToggleListener;
import app.signin.PasswordWatcher;
import app.signin.SignInEffectCollector;
import app.signin.SignInStateCollector;

import localization.LocalizedStringProvider;

import app.feedback.ui.FragmentActionClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sign-in screen.
 */
public final class SignInFragment
        extends HiltSignInFragment<SigninFragmentBinding> {

    /**
     * Must be assigned before any getL10n call; it stays null otherwise and getL10n throws.
     */
    public LocalizedStringProvider l10n;
    /** Read (and ignored) by the text watchers and the password toggle, as in the other listeners. */
    public static final int DEFAULT_ARG = 0;

    public final BindingFactory bindingInflater = BindingFactory.INSTANCE;

    /**
     * Resolved lazily: nothing is created until getViewModel is first called, and the same
     * instance is returned afterwards.
     */
    public final ViewModelLazy viewModel;

    public SignInFragment() {
        super(R.layout.signin_fragment);
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // Both the store and the factory come from this fragment through FragmentOwnerProvider, so
        // the view model lives in this fragment's store; the creation extras are read from the
        // fragment when the view model is created.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignInViewModel.class), new ViewModelStoreProducer(ownerProducer), () -> getDefaultViewModelCreationExtras(),
                new ViewModelFactoryProducer(ownerProducer, this));
    }

    @Override
    public final Function1 getBindingInflater() {
        return bindingInflater;
    }

    public final SignInViewModel getViewModel() {
        return (SignInViewModel)viewModel.getValue();
    }

    public final LocalizedStringProvider getL10n() {
        LocalizedStringProvider localizedStringProvider = l10n;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        // Always throws UninitializedPropertyAccessException naming l10n, so the next line is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("l10n");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A null result from getFont fails the check with an exception; the font is used only for
        // the description text.
        Typeface lato = ResourcesCompat.getFont(requireContext(), R.font.lato_bold);
        Intrinsics.checkNotNull(lato);

        // The superclass must already hold a binding for this view, or checkNotNull throws.
        androidx.viewbinding.ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        SigninFragmentBinding binding = (SigninFragmentBinding) currentBinding;

        View backButton = binding.vgToolbar.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "vgToolbar.btnBack");
        // Missing arguments count as canBack false, and the flag is flipped with ^ 1: false gives
        // 4 (View.INVISIBLE, so the button still takes its space) and true gives 0 (View.VISIBLE).
        Bundle arguments = getArguments();
        // The back button is only shown when the caller allows going back.
        backButton.setVisibility(((arguments != null && arguments.getBoolean("canBack") ? 1 : 0) ^ 1) != 0 ? 4 : 0);
        binding.vgToolbar.backButton.setOnClickListener(new FragmentClickListener(this, 4));

        LocalizedStringProvider l10n = getL10n();
        // The toolbar title and the heading both show the sign_in_title string.
        binding.vgToolbar.titleText.setText(l10n.format2("sign_in_title"));
        LocalizedStringProvider l10n2 = getL10n();
        binding.tvTitle.setText(l10n2.format2("sign_in_title"));
        // The description string is turned into styled text by fromHtmlWithTypeface, using the
        // bold font loaded above.
        CharSequence fromHtmlWithTypeface = HtmlSpanKt.fromHtmlWithTypeface(
                getL10n().format2("sign_in_desc"), lato);
        TextView textView = binding.tvText;
        textView.setText(fromHtmlWithTypeface);
        LocalizedStringProvider l10n3 = getL10n();
        binding.etEmail.setHint(l10n3.format2("enter_email"));
        TextView etEmail = binding.etEmail;
        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
        etEmail.addTextChangedListener(new EmailWatcher(this));
        LocalizedStringProvider l10n4 = getL10n();
        binding.etPassword.setHint(l10n4.format2("sign_in_enter_password"));
        TextView etPassword = binding.etPassword;
        Intrinsics.checkNotNullExpressionValue(etPassword, "etPassword");
        etPassword.addTextChangedListener(new PasswordWatcher(this));
        LocalizedStringProvider l10n5 = getL10n();
        binding.btnSignIn.setText(l10n5.format2("sign_in_done"));
        LocalizedStringProvider l10n6 = getL10n();
        binding.btnNeedSubscription.setText(l10n6.format2("sign_in_buy_subscription"));
        binding.btnNeedSubscription.setOnClickListener(new com.facebook.internal.m0_2(this, 6));
        LocalizedStringProvider l10n7 = getL10n();
        binding.btnForgetPassword.setText(l10n7.format2("forgot_password"));
        binding.btnForgetPassword.setOnClickListener(new FragmentActionClickListener(this, 4));
        // 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it in keeps every flag already set.
        TextView btnForgetPassword = binding.btnForgetPassword;
        // Underline the link text.
        btnForgetPassword.setPaintFlags(btnForgetPassword.getPaintFlags() | 8);
        binding.btnSignIn.setOnClickListener(new app.feedback.ui.FragmentClickListener(this, 5));
        // The boxed flag starts false and is held by the toggle listener, so its value carries
        // over between clicks; a new view gets a fresh flag.
        Ref.BooleanRef passwordVisible = new Ref.BooleanRef();
        binding.btnShowPass.setOnClickListener(new PasswordToggleListener(passwordVisible, binding));

        StateFlow stateFlow = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // launchWhenStarted on the view lifecycle pauses collection below STARTED and cancels it
        // when the view is destroyed, so collection ends with the view.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new SignInStateCollector(stateFlow, null, this));

        Flow futureEvents = getViewModel().events;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Events get their own coroutine under the same lifecycle rules, separate from the state
        // collector.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new SignInEffectCollector(futureEvents, null, this));
    }
}
