/*
 * Turns the root view of the update-required layout into its binding. It looks up the button,
 * content, header and two text views by id in a fixed order, then builds the binding from the root
 * and the four views it keeps. The first id that is not found ends the search, and its resource
 * name is reported in a NullPointerException.
 */
package com.hq.vpn.presentation.block.update;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.UpdateRequiredFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder implements Function1<View, UpdateRequiredFragmentBinding> {
	public static final ViewBinder INSTANCE = new ViewBinder();

	public ViewBinder() {
		// A plain Function1: bind(View) of UpdateRequiredFragmentBinding.
	}

	@Override
	public final UpdateRequiredFragmentBinding invoke(View view) {
		Intrinsics.checkNotNullParameter(view, "p0");
		// The id of the view being looked up is kept so a missing one can be reported by name.
		int id = R.id.btnDone;
		MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnDone);
		if (btnDone != null) {
			id = R.id.content;
			// The content layout only has to exist; it is checked but not passed to the binding.
			if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.content) != null) {
				id = R.id.header;
				FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(view, R.id.header);
				if (header != null) {
					id = R.id.tvText;
					TextView tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tvText);
					if (tvText != null) {
						id = R.id.tvTitle;
						TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
						if (tvTitle != null) {
							// The root is cast to ConstraintLayout, so a root of any other type
							// throws ClassCastException.
							return new UpdateRequiredFragmentBinding((ConstraintLayout) view, btnDone, header, tvText, tvTitle);
						}
					}
				}
			}
		}
		// id holds the last id tried, which is the missing one; for example, if the header is
		// absent, id is R.id.header here.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
