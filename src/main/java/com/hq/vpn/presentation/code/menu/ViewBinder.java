/*
 * Binds the code menu layout. It finds the app-name, buy, enter, extend, recovery, scan and
 * version text views and the toolbar container by id in a fixed order. It binds the toolbar
 * through ToolbarBinding and builds the menu binding from the root and those views. The first id
 * that is not found ends the search, and its resource name is reported in a NullPointerException.
 */
package com.hq.vpn.presentation.code.menu;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hq.vpn.R;

import databinding.CodeMenuFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
	public static final ViewBinder INSTANCE = new ViewBinder();

	public ViewBinder() {
		// Records this as a one-argument reference to the binding's bind method; invoke below does
		// the lookups itself.
		super(1, CodeMenuFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/CodeMenuFragmentBinding;", 0);
	}

	@Override
	public final CodeMenuFragmentBinding invoke(Object p0) { View view = (View) p0;
		Intrinsics.checkNotNullParameter(view, "p0");
		// The id of the view being looked up is kept so a missing one can be reported by name.
		int id = R.id.tvAppName;
		// The app-name view must exist but is not kept in the binding.
		if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAppName) != null) {
			id = R.id.tvBuy;
			TextView tvBuy = (TextView) ViewBindings.findChildViewById(view, R.id.tvBuy);
			if (tvBuy != null) {
				id = R.id.tvEnter;
				TextView tvEnter = (TextView) ViewBindings.findChildViewById(view, R.id.tvEnter);
				if (tvEnter != null) {
					id = R.id.tvExtend;
					TextView tvExtend = (TextView) ViewBindings.findChildViewById(view, R.id.tvExtend);
					if (tvExtend != null) {
						id = R.id.tvRecovery;
						TextView tvRecovery = (TextView) ViewBindings.findChildViewById(view, R.id.tvRecovery);
						if (tvRecovery != null) {
							id = R.id.tvScan;
							TextView tvScan = (TextView) ViewBindings.findChildViewById(view, R.id.tvScan);
							if (tvScan != null) {
								id = R.id.tvVersion;
								TextView tvVersion = (TextView) ViewBindings.findChildViewById(view, R.id.tvVersion);
								if (tvVersion != null) {
									id = R.id.vgToolbar;
									View toolbarView = ViewBindings.findChildViewById(view, R.id.vgToolbar);
									if (toolbarView != null) {
										// The toolbar's inner views are resolved by
										// ToolbarBinding.bind, not by the lookups here.
										ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
										// The root is cast to ConstraintLayout, so a root of any
										// other type throws ClassCastException.
										return new CodeMenuFragmentBinding((ConstraintLayout) view, tvBuy, tvEnter, tvExtend, tvRecovery, tvScan,
												tvVersion, toolbar);
									}
								}
							}
						}
					}
				}
			}
		}
		// id holds the last id tried, which is the missing one; for example, if tvScan is absent,
		// id is R.id.tvScan here.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
