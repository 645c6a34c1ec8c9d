/*
 * Turns the inflated about layout root into an AboutFragmentBinding by looking up each required
 * child by id. It fails with the resource name of the first id it cannot find. One shared INSTANCE
 * serves as the fragment's binding inflater.
 */
package com.hq.vpn.presentation.about;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AboutFragmentBinding;
import app.ui.binding.ToolbarBinding;

import androidx.viewbinding.ViewBindings;

import com.hq.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AboutFragmentBinder implements Function1<View, AboutFragmentBinding> {
    /**
     * The binder holds no state, so one instance serves every fragment.
     */
    public static final AboutFragmentBinder INSTANCE = new AboutFragmentBinder();

    public AboutFragmentBinder() {
        // A plain Function1: bind(View) of AboutFragmentBinding.
    }

    @Override
    public final AboutFragmentBinding invoke(View p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        // Holds the id looked up last, so the failure message names the first missing view. For
        // example, if tvAppName and tvCheckForUpdates resolve but tvPrivacyPolicy does not, the
        // message names tvPrivacyPolicy.
        int id;

        id = R.id.tvAppName;
        // tvAppName must exist for binding to succeed, yet it is not passed into the binding.
        TextView tvAppName = (TextView) ViewBindings.findChildViewById(p1, R.id.tvAppName);
        if (tvAppName != null) {
            id = R.id.tvCheckForUpdates;
            TextView tvCheckForUpdates = (TextView) ViewBindings.findChildViewById(p1, R.id.tvCheckForUpdates);
            if (tvCheckForUpdates != null) {
                id = R.id.tvPrivacyPolicy;
                TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(p1, R.id.tvPrivacyPolicy);
                if (tvPrivacyPolicy != null) {
                    id = R.id.tvVersion;
                    TextView tvVersion = (TextView) ViewBindings.findChildViewById(p1, R.id.tvVersion);
                    if (tvVersion != null) {
                        id = R.id.vgToolbar;
                        View vgToolbar = ViewBindings.findChildViewById(p1, R.id.vgToolbar);
                        if (vgToolbar != null) {
                            // The toolbar child is bound through ToolbarBinding, giving nested
                            // access to its back button and title.
                            ToolbarBinding vgToolbarBinding = ToolbarBinding.bind(vgToolbar);
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type fails here with ClassCastException instead of the message
                            // below.
                            return new AboutFragmentBinding((ConstraintLayout) p1, tvCheckForUpdates, tvPrivacyPolicy, tvVersion, vgToolbarBinding);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable resource name for the message.
        String resName = p1.getResources().getResourceName(id);
        String errMsg = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(errMsg);
    }
}
