/*
 * Function object that binds the web page layout: it finds the included toolbar and binds it with
 * ToolbarBinding.bind, then finds the WebView, and builds WebPageFragmentBinding with a
 * ConstraintLayout root. WebPageFragment uses its single INSTANCE as the binding inflater.
 */
package com.hq.vpn.presentation.web;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.hq.vpn.R;

import app.ui.binding.ToolbarBinding;
import databinding.WebPageFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class WebPageFragment$a extends FunctionReferenceImpl implements Function1 {
    public static final WebPageFragment$a INSTANCE = new WebPageFragment$a();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int missingId = R.id.vgVpnToolbar;
        View toolbarView = ViewBindings.findChildViewById(view, missingId);
        if (toolbarView != null) {
            // The toolbar is a nested layout, so it gets its own binding before the WebView is
            // looked up.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            int webViewId = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, webViewId);
            if (webView != null) {
                return new WebPageFragmentBinding((ConstraintLayout) view, toolbarBinding, webView);
            }
            // Reached only when the toolbar was found but the WebView was not; if the toolbar is
            // missing, missingId still holds the toolbar id, so the exception names whichever view
            // failed.
            missingId = webViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public WebPageFragment$a() {
        super(1, WebPageFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/WebPageFragmentBinding;", 0);
    }
}
