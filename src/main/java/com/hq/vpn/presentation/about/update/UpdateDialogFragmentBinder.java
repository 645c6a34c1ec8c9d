/*
 * Maps the inflated update dialog root to an UpdateDialogFragmentBinding by finding each required
 * child by id. It fails with the resource name of the first id that is absent. One shared INSTANCE
 * serves as the dialog's binding inflater.
 */
package com.hq.vpn.presentation.about.update;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.UpdateDialogFragmentBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.hq.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogFragmentBinder implements Function1<View, UpdateDialogFragmentBinding> {
    /**
     * The binder holds no state, so sharing one instance is enough.
     */
    public static final UpdateDialogFragmentBinder INSTANCE = new UpdateDialogFragmentBinder();

    public UpdateDialogFragmentBinder() {
        // A plain Function1: bind(View) of UpdateDialogFragmentBinding.
    }

    @Override
    public final UpdateDialogFragmentBinding invoke(View p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        // Tracks the id being looked up. For example, if btnClose and btnDone exist but pbLoading
        // does not, the checks stop there and the message names pbLoading.
        int id;

        id = R.id.btnClose;
        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(p1, R.id.btnClose);
        if (btnClose != null) {
            id = R.id.btnDone;
            // The cast to MaterialButton fails with ClassCastException if the layout uses another
            // view type under this id.
            MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(p1, R.id.btnDone);
            if (btnDone != null) {
                id = R.id.pbLoading;
                ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(p1, R.id.pbLoading);
                if (pbLoading != null) {
                    id = R.id.tvText;
                    TextView tvText = (TextView) ViewBindings.findChildViewById(p1, R.id.tvText);
                    if (tvText != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(p1, R.id.tvTitle);
                        if (tvTitle != null) {
                            // All five looked-up views go into the binding; the root is cast to
                            // LinearLayout, so a different root type fails here.
                            return new UpdateDialogFragmentBinding((LinearLayout) p1, btnClose, btnDone, pbLoading, tvText, tvTitle);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the thrown NullPointerException carries that
        // id's resource name.
        String resName = p1.getResources().getResourceName(id);
        String errMsg = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(errMsg);
    }
}
