package com.hq.vpn.presentation.web;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Intrinsics;

import com.hq.vpn.R;

import app.ui.binding.ToolbarBinding;
import databinding.WebPageFragmentBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;

import views.ViewFinder;

/**
 * Binds web_page_fragment: a ConstraintLayout root holding an included toolbar (vgVpnToolbar) and
 * a WebView.
 */
public final class WebPageFragment$a extends FunctionReferenceImpl implements Function1 {
    public static final WebPageFragment$a INSTANCE = new WebPageFragment$a();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int missingId = R.id.vgVpnToolbar;
        // The toolbar is bound as its own ToolbarBinding before the WebView is looked up.
        View toolbarView = ViewFinder.findChildViewById(view, missingId);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            int webViewId = R.id.webView;
            WebView webView = (WebView) ViewFinder.findChildViewById(view, webViewId);
            if (webView != null) {
                return new WebPageFragmentBinding((ConstraintLayout) view, toolbarBinding, webView);
            }
            // Reached only when the toolbar was found but the WebView was not, so the message
            // names webView.
            missingId = webViewId;
        }
        // If the toolbar is absent, missingId still holds vgVpnToolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public WebPageFragment$a() {
        super(1, WebPageFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/WebPageFragmentBinding;", 0);
    }
}
