/*
 * Builds the reminders prompt screen. Once the view exists, it loads a notification animation and
 * fills the labels from localized strings, with part of the title colored blue. It then wires the
 * allow and not-now buttons. A not-now tap reports false to the view model, and an allow tap goes
 * to a separate listener object. The view model comes from a lazy delegate scoped to this
 * fragment, and its state flow is collected only while the view lifecycle is at least started.
 */
package com.hq.vpn.presentation.reminders;

import android.text.SpannableStringBuilder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.play.core.assetpacks.SpanHelper;

import app.ui.binding.LottieBinding;
import app.ui.binding.RemindersFragmentBinding;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.recovery.code.SecondaryClickListener;

import localization.LocalizedStringProvider;

import remindersui.BaseBindingFragment;
import remindersui.RemindersFlowCollector;

import androidx.lifecycle.LifecycleOwnerKt;

public final class RemindersFragment extends BaseBindingFragment<RemindersFragmentBinding> {
    public static final int INITIAL_STATE = 0;
    /**
     * Shared function that turns the inflated root view into the typed binding; it is what
     * bindingInflater() hands out.
     */
    public final RemindersFragmentBinder bindingInflater;
    /**
     * Nothing is created until getViewModel() first reads it; later reads return the same instance
     * kept in this fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Assigned from outside after construction; getLocalizer() throws while it is still null, so
     * it must be set before onViewCreated runs.
     */
    public LocalizedStringProvider localizer;

    public RemindersFragment() {
        super(com.hq.vpn.R.layout.reminders_fragment);
        this.bindingInflater = RemindersFragmentBinder.INSTANCE;
        // One owner provider feeds both the store lookup and the factory lookup, so the view model
        // is kept in this fragment's own store.
        RemindersOwnerProvider remindersOwnerProvider = new RemindersOwnerProvider(this);
        // The extras lambda defers reading the fragment's default creation extras until the view
        // model is actually created.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RemindersViewModel.class), new RemindersViewModelStoreProvider(remindersOwnerProvider), () -> getDefaultViewModelCreationExtras(), new RemindersViewModelFactoryProvider(remindersOwnerProvider, this));
    }

    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        // Throws UninitializedPropertyAccessException naming the property; the throw after it is
        // unreachable and only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    public final RemindersViewModel getViewModel() {
        return (RemindersViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final Function1 bindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding comes from the base class field; the null check fails fast if the view was
        // not bound before this callback.
        RemindersFragmentBinding remindersFragmentBinding = (RemindersFragmentBinding) this.binding;
        Intrinsics.checkNotNull(remindersFragmentBinding);
        LottieBinding lottieBinding = remindersFragmentBinding.lottie;
        lottieBinding.lottieAnimationView.setAnimation(com.hq.vpn.R.raw.lottie_notifications);
        TextView textView = lottieBinding.titleView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getLocalizer().getString("reminders_title"));
        // The title builder is styled in place before setText, so the view receives the title with
        // the highlight color already applied.
        SpanHelper.highlight(spannableStringBuilder, getLocalizer().getString("reminders_highlight_title"), SpanHelper.colorOf(lottieBinding, com.hq.vpn.R.color.blue), null, null, 12);
        textView.setText(spannableStringBuilder);
        lottieBinding.textView.setText(getLocalizer().getString("reminders_test"));
        remindersFragmentBinding.notNowButton.setText(getLocalizer().getString("reminders_not_now"));
        remindersFragmentBinding.allowButton.setOnClickListener(new SecondaryClickListener(this, 3));
        remindersFragmentBinding.allowButton.setText(getLocalizer().getString("reminders_allow"));
        TextView textView2 = remindersFragmentBinding.notNowButton;
        // Not-now passes false to the view model; what happens next is decided by the view model.
        textView2.setOnClickListener(v -> getViewModel().onButtonClicked(false));
        textView2.setText(getLocalizer().getString("reminders_not_now"));
        // ORs in Paint.UNDERLINE_TEXT_FLAG (8) so the not-now text is drawn underlined while the
        // view's other paint flags are kept.
        textView2.setPaintFlags(textView2.getPaintFlags() | 8);
        Flow stateFlow = getViewModel().stateFlow;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // launchWhenStarted pauses the collector while the view lifecycle is below started and
        // ends it when the view lifecycle is destroyed; the collector is given this fragment to
        // apply each state.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new RemindersFlowCollector(stateFlow, null, this));
    }
}
