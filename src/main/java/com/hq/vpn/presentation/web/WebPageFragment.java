/*
 * Fragment showing a titled web page: navigation arguments of type WebPageArgs give the toolbar
 * title and the URL that the WebView loads with JavaScript enabled. The arguments are read lazily
 * through argsLazy, which fetches the Bundle via WebPageFragment$b, and the view is bound by the
 * shared WebPageFragment$a instance set in the constructor.
 */
package com.hq.vpn.presentation.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import args.WebPageArgs;

import app.mvi.BindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.about.ActionClickListener;

import com.hq.vpn.R;

import app.ui.binding.ToolbarBinding;
import databinding.WebPageFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import androidx.viewbinding.ViewBinding;

public final class WebPageFragment extends BindingFragment<WebPageFragmentBinding> {
    public static final int REQUEST_CODE = 0;
    public final WebPageFragment$a BINDING_INFLATER;
    /**
     * Arguments are parsed on the first getValue call, so a fragment started without arguments
     * fails in onViewCreated rather than at construction.
     */
    public final NavArgsLazy<WebPageArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebPageArgs.class), new WebPageFragment$b(this));

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        // binding is nullable in BindingFragment; this throws if the view was not bound before
        // onViewCreated.
        Intrinsics.checkNotNull(viewBinding);
        WebPageFragmentBinding webPageFragmentBinding = (WebPageFragmentBinding) viewBinding;
        ToolbarBinding toolbarBinding = webPageFragmentBinding.toolbar;
        toolbarBinding.backButton.setOnClickListener(new ActionClickListener(this, 9));
        toolbarBinding.titleText.setText(this.argsLazy.getValue().title);
        WebView webView = webPageFragmentBinding.webView;
        // JavaScript is switched on before loadUrl so the first page load already runs its
        // scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(this.argsLazy.getValue().url);
    }

    public WebPageFragment() {
        super(R.layout.web_page_fragment);
        this.BINDING_INFLATER = WebPageFragment$a.INSTANCE;
    }

    @Override
    public final Function1 bindingInflater() {
        return this.BINDING_INFLATER;
    }
}
