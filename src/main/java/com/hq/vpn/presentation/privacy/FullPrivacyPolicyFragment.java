/*
 * Shows the full privacy policy page in a WebView below a toolbar. onViewCreated records an
 * analytics event, attaches the toolbar back button, sets the localized title, and then enables
 * JavaScript and loads a fixed remote page. The localizer field must be assigned before the view
 * is created, since onViewCreated reads it directly and throws if it is unset. The Binder turns
 * the inflated root into the typed binding for the base class.
 */
package com.hq.vpn.presentation.privacy;

import android.os.Bundle;
import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics2.AnalyticsTracker;

import androidx.viewbinding.ViewBindings;

import databinding.PrivacyFullFragmentBinding;
import app.ui.binding.ToolbarBinding;

import localization.LocalizedStringProvider;

import navigation.NavigationClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import screens.BaseToolbarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FullPrivacyPolicyFragment extends BaseToolbarFragment<PrivacyFullFragmentBinding> {
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned from outside this class and read in onViewCreated, so it must be set before the
     * view is created.
     */
    public LocalizedStringProvider localizer;
    public final Binder bindingFactory = Binder.INSTANCE;

    public FullPrivacyPolicyFragment() {
        super(com.hq.vpn.R.layout.privacy_full_fragment);
    }

    @Override
    public final Function1 bindingInflater() {
        return this.bindingFactory;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Sent on every view creation, so the event is recorded again each time the view is
        // rebuilt.
        AnalyticsTracker.instance.track(AnalyticsTracker.AnalyticsEvent.UiEvent.MenuEvent.FaqEvent.instance);
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        PrivacyFullFragmentBinding binding = (PrivacyFullFragmentBinding) viewBinding;
        ToolbarBinding toolbar = binding.toolbar;
        // The back button listener is built with this fragment and an int argument, and the
        // navigation it performs lives in that class.
        toolbar.backButton.setOnClickListener(new NavigationClickListener(this, 2));
        TextView textView = toolbar.titleText;
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }
        textView.setText(localizedStringProvider.format("privacy_policy_title"));
        WebView webView = binding.webView;
        webView.setWebChromeClient(new WebChromeClient());
        // The page needs JavaScript. The lint warning for this call is suppressed on the method.
        webView.getSettings().setJavaScriptEnabled(true);
        // loadUrl only starts the load, which continues asynchronously after this method returns.
        webView.loadUrl("https://policy-host.example/terms-of-service.html");
    }

    /** Binds the inflated layout, failing with the name of the first missing child view. */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE = new Binder();

        public Binder() {
            super(1, PrivacyFullFragmentBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/PrivacyFullFragmentBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "p0");
            // The toolbar is an included layout, bound through ToolbarBinding.bind. missingId
            // switches to the web view only after the toolbar is found, so the message names
            // whichever view was missing first.
            int missingId = com.hq.vpn.R.id.vgToolbar;
            View toolbarView = ViewBindings.findChildViewById(view, com.hq.vpn.R.id.vgToolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                WebView webView = (WebView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.webView);
                if (webView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one.
                    return new PrivacyFullFragmentBinding((ConstraintLayout) view, toolbar, webView);
                }
                missingId = com.hq.vpn.R.id.webView;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
