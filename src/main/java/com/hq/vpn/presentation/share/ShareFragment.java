/*
 * Drives the share screen. On view creation it sets eight option labels and the toolbar title from
 * the string provider in l10N, attaches click listeners to the back button and seven of the share
 * options, and starts collectors for the view model's uiState and effectFlow on the view
 * lifecycle. ShareViewModel is created lazily through the sibling store and factory providers,
 * which all resolve to this fragment.
 */
package com.hq.vpn.presentation.share;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.about.FragmentClickListener;

import app.ui2.ShareHelper;

import com.facebook.login.IndexedClickListener;

import databinding.ShareFragmentBinding;
import app.ui.binding.ToolbarBinding;


import app.ui.fragment3.FragmentClickHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import localization.LocalizedStringProvider;


import app.qrcode.collect.GlobalModeClickListener;

import app.recovery.code.MainClickListener;
import app.recovery.code.SecondaryClickListener;

import app.share.internal.ShareEventCollector;
import app.share.internal.ShareHiltFragment;
import app.share.internal.ShareStateCollector;

public final class ShareFragment
extends ShareHiltFragment<ShareFragmentBinding> {
    public static final int ZERO;
    /**
     * Shared Binder singleton returned by getBindingFactory.
     */
    public final ShareFragment$Binder binder;
    /**
     * Must be assigned before getActionResolver is called; nothing in this class assigns it.
     */
    public ShareHelper actionResolver;
    /**
     * Must be assigned before onViewCreated reads labels through getL10N.
     */
    public LocalizedStringProvider l10N;
    public final ViewModelLazy viewModel$delegate;
    
    static {
        ZERO = 0;
    }
    
    public ShareFragment() {
        super(com.hq.vpn.R.layout.share_fragment);
        this.binder = ShareFragment$Binder.INSTANCE;
        final ShareFragment$FragmentProvider fragmentProvider = new ShareFragment$FragmentProvider(this);
        // Both providers share fragmentProvider, so the view model is stored in and built by this
        // fragment; the creation-extras lambda is evaluated only when the view model is first
        // created.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShareViewModel.class), new ShareFragment$ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), new ShareFragment$FactoryProvider(fragmentProvider, this));
    }
    
    @Override
    public final Function1 getBindingFactory() {
        return this.binder;
    }
    
    public final ShareHelper getActionResolver() {
        ShareHelper actionResolver = this.actionResolver;
        if (actionResolver == null) {
            // Throws UninitializedPropertyAccessException naming actionResolver while the field is
            // null; the throw null is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("actionResolver");
            throw null;
        }
        return actionResolver;
    }
    
    public final LocalizedStringProvider getL10N() {
        LocalizedStringProvider l10N = this.l10N;
        if (l10N == null) {
            // Same guard for l10N: reading it before assignment throws instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }
        return l10N;
    }
    
    public final ShareViewModel getViewModel() {
        // First call creates or fetches the view model; later calls get the cached instance from
        // ViewModelLazy.
        return (ShareViewModel)this.viewModel$delegate.getValue();
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewBinding binding = this.binding;
        // The inherited binding must be set by the time this runs; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(binding);
        final ShareFragmentBinding shareBinding = (ShareFragmentBinding)binding;
        // The scan-QR label gets text but no click listener; the other seven options get both.
        shareBinding.tvScanQrCode.setText(this.getL10N().getString("share_scan_qrcode"));
        shareBinding.tvFacebook.setText(this.getL10N().getString("share_facebook"));
        shareBinding.tvWhatsApp.setText(this.getL10N().getString("share_whatsapp"));
        shareBinding.tvTelegram.setText(this.getL10N().getString("share_telegram"));
        shareBinding.tvSms.setText(this.getL10N().getString("share_sms"));
        shareBinding.tvEmail.setText(this.getL10N().getString("share_email"));
        shareBinding.tvCopyLink.setText(this.getL10N().getString("share_copy_link"));
        shareBinding.tvMore.setText(this.getL10N().getString("share_more"));
        final ToolbarBinding toolbar = shareBinding.vgToolbar;
        // Each listener is built with this fragment and an integer argument; the handling itself
        // lives in the listener classes.
        toolbar.backButton.setOnClickListener(new app.feedback.ui.FragmentClickListener(this, 4));
        toolbar.titleText.setText(this.getL10N().getString("share_title"));
        shareBinding.tvFacebook.setOnClickListener(new GlobalModeClickListener(this, 6));
        shareBinding.tvWhatsApp.setOnClickListener(new app.ui.fragment.FragmentClickListener(this, 4));
        shareBinding.tvTelegram.setOnClickListener(new FragmentClickHandler(this, 5));
        shareBinding.tvSms.setOnClickListener(new MainClickListener(this, 2));
        shareBinding.tvEmail.setOnClickListener(new SecondaryClickListener(this, 4));
        shareBinding.tvCopyLink.setOnClickListener(new IndexedClickListener(this, 6));
        shareBinding.tvMore.setOnClickListener(new FragmentClickListener(this, 7));
        final ShareStateCollector shareStateCollector = new ShareStateCollector(this.getViewModel().uiState, null, this);
        final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // launchWhenStarted collects only while the view lifecycle is at least STARTED and cancels
        // when the view is destroyed.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(shareStateCollector);
        final ShareEventCollector shareEventCollector = new ShareEventCollector(this.getViewModel().effectFlow, null, this);
        final LifecycleOwner eventLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(eventLifecycleOwner, "viewLifecycleOwner");
        // Effects are collected in a second coroutine on the same scope, separate from state
        // rendering.
        LifecycleOwnerKt.getLifecycleScope(eventLifecycleOwner).launchWhenStarted(shareEventCollector);
    }
}
