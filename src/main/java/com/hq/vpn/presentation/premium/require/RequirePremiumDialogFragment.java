/*
 * Shows a dialog asking the user to go premium and connects it to a fragment-scoped
 * RequirePremiumViewModel. onCreate sets up the window and copies the localisation locale's
 * direction into the dialog's layout and text direction. onViewCreated fills the texts from l10n
 * keys, wires the buy, restore and close taps, and starts collecting the view model's events on
 * the view lifecycle. The view model is built lazily through FragmentOwner, StoreOwner and
 * FactoryProvider, so restore work launched in its scope is tied to the view model rather than to
 * the view.
 */
package com.hq.vpn.presentation.premium.require;

import app.about.FragmentClickListener;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.SharedFlow;

import app.premium.RestorePurchaseAction;
import app.ui2.ScreenHelpers;
import app.ui.binding.RequirePremiumDialogFragmentBinding;

import app.premium.BasePremiumFragment;
import app.premium.ViewStateCollector;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.recovery.code.SecondaryClickListener;

import java.util.Locale;

public final class RequirePremiumDialogFragment extends BasePremiumFragment<RequirePremiumDialogFragmentBinding> {

    public final BindingFactory bindingInflater = BindingFactory.INSTANCE;

    public final ViewModelLazy viewModel;

    public static final int DEFAULT_INT = 0;

    @Override
    public final Function1<View, RequirePremiumDialogFragmentBinding> getBindingInflater() {
        return bindingInflater;
    }

    public RequirePremiumDialogFragment() {
        super(com.hq.vpn.R.layout.require_premium_dialog_fragment);
        FragmentOwner ownerProducer = new FragmentOwner(this);
        // The ViewModelLazy builds or fetches the view model on the first getViewModel call, not
        // here.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RequirePremiumViewModel.class), new StoreOwner(ownerProducer), () -> getDefaultViewModelCreationExtras(), new FactoryProvider(ownerProducer, this));
    }

    public final RequirePremiumViewModel getViewModel() {
        return (RequirePremiumViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Dialog other;
        Window window;
        super.onCreate(bundle);
        // initWindow runs before the dialog's window is read. If no dialog or window exists at
        // this point, both direction steps below are skipped.
        initWindow();
        other = getDialog();
        View view = null;
        if (other != null && (window = other.getWindow()) != null) {
            view = window.getDecorView();
        }

        if (view != null) {
            Locale locale = getL10n().getLocale();
            // Layout direction follows the locale from getL10n; for example, an Arabic locale
            // gives LAYOUT_DIRECTION_RTL and an English one gives LAYOUT_DIRECTION_LTR.
            view.setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale));
        }
        Dialog dialog = getDialog();
        Window window2;
        View view2;
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            view2 = window2.getDecorView();
        } else {
            view2 = null;
        }

        if (view2 != null) {
            Locale locale = getL10n().getLocale();
            // Text direction is set to match: an RTL locale gives TEXT_DIRECTION_RTL, and every
            // other locale gives TEXT_DIRECTION_LTR.
            view2.setTextDirection(TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SpannableStringBuilder spannableString;
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RequirePremiumDialogFragmentBinding requirePremiumDialogFragmentBinding = (RequirePremiumDialogFragmentBinding) binding;
        spannableString = new SpannableStringBuilder(this.getL10n().getString("need_premium_title"));
        // highlight receives the builder, the highlight substring and the blue colour. Its return
        // value is unused, so only the changes it makes to the builder itself reach tvTitle.
        ScreenHelpers.highlight(spannableString, this.getL10n().getString("need_premium_highlight_title"), ScreenHelpers.colorOf(requirePremiumDialogFragmentBinding, com.hq.vpn.R.color.blue), null, null, 12);
        requirePremiumDialogFragmentBinding.tvTitle.setText(spannableString);
        TextView tvRestorePurchase = requirePremiumDialogFragmentBinding.tvRestorePurchase;
        // OR-ing in the flag keeps the text view's existing paint flags and adds only the
        // underline.
        tvRestorePurchase.setPaintFlags(tvRestorePurchase.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        requirePremiumDialogFragmentBinding.btnBuy.setOnClickListener( new SecondaryClickListener(this, 2));
        // The restore action runs in the view model's scope, so it keeps running if the view is
        // destroyed and is cancelled only when the view model is cleared. Both getViewModel calls
        // return the same cached instance.
        requirePremiumDialogFragmentBinding.tvRestorePurchase.setOnClickListener(v -> kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(getViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RestorePurchaseAction(getViewModel(), null)));
        requirePremiumDialogFragmentBinding.tvText.setText(ScreenHelpers.html(this.getL10n().getString("need_premium_text")));
        requirePremiumDialogFragmentBinding.btnBuy.setText(this.getL10n().getString("go_premium"));
        requirePremiumDialogFragmentBinding.tvRestorePurchase.setText(this.getL10n().getString("need_premium_restore_purchase"));
        requirePremiumDialogFragmentBinding.btnClose.setOnClickListener( new FragmentClickListener(this, 4));

        // Events are collected on the view lifecycle and paused below STARTED. Because the flow
        // has no replay, events emitted before collection starts are lost.
        final SharedFlow eventsFlow = getViewModel().eventsFlow;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");

        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new ViewStateCollector(eventsFlow, null, this));
    }
}
