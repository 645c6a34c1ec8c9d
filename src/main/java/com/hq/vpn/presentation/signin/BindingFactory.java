/*
 * Builds the sign-in screen's view binding from an inflated root view, as a one-argument function
 * that SignInFragment hands to its superclass. It looks up each required child by id in a fixed
 * order and stops at the first one not found; the id variable follows that walk so the failure
 * path can report which view was missing. When every lookup succeeds, it wraps the root, the
 * children and a nested toolbar binding into one SigninFragmentBinding. It holds no state, so the
 * single shared INSTANCE serves every call.
 */
package com.hq.vpn.presentation.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import app.ui.binding.SigninFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so one instance is reused; SignInFragment keeps it as its bindingInflater.
     */
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        // Arity 1 matches invoke's single argument; the other arguments describe the referenced
        // bind function and do not affect the lookups below.
        super(1, SigninFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/SigninFragmentBinding;", 0);
    }

    /**
     * Binds the sign-in layout; fails with the resource name of the first missing view.
     */
    @Override
    public final Object invoke(Object o) {
        // A non-View argument fails here with ClassCastException before any lookup runs.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set just before each lookup, so after a failed check it still names that view; for
        // example, if etPassword is absent, id holds R.id.etPassword when control falls through to
        // the error.
        int id = R.id.btnForgetPassword;
        TextView btnForgetPassword = (TextView) ViewBindings.findChildViewById(view, R.id.btnForgetPassword);
        if (btnForgetPassword != null) {
            id = R.id.btnNeedSubscription;
            MaterialButton btnNeedSubscription = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNeedSubscription);
            if (btnNeedSubscription != null) {
                id = R.id.btnShowPass;
                ImageButton btnShowPass = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnShowPass);
                if (btnShowPass != null) {
                    id = R.id.btnSignIn;
                    MaterialButton btnSignIn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSignIn);
                    if (btnSignIn != null) {
                        id = R.id.etEmail;
                        EditText etEmail = (EditText) ViewBindings.findChildViewById(view, R.id.etEmail);
                        if (etEmail != null) {
                            id = R.id.etPassword;
                            EditText etPassword = (EditText) ViewBindings.findChildViewById(view, R.id.etPassword);
                            if (etPassword != null) {
                                id = R.id.ivLogo;
                                // The logo must exist for binding to succeed, but it is neither
                                // kept nor passed to the binding.
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo) != null) {
                                    id = R.id.pbLoading;
                                    ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
                                    if (pbLoading != null) {
                                        id = R.id.tvEmailError;
                                        TextView tvEmailError = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmailError);
                                        if (tvEmailError != null) {
                                            id = R.id.tvPasswordError;
                                            TextView tvPasswordError = (TextView) ViewBindings.findChildViewById(view, R.id.tvPasswordError);
                                            if (tvPasswordError != null) {
                                                id = R.id.tvText;
                                                TextView tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tvText);
                                                if (tvText != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        id = R.id.vgToolbar;
                                                        View vgToolbar = ViewBindings.findChildViewById(view, R.id.vgToolbar);
                                                        if (vgToolbar != null) {
                                                            // The toolbar is a nested layout, so
                                                            // ToolbarBinding.bind resolves its children rather
                                                            // than this method.
                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(vgToolbar);
                                                            // The root must be a LinearLayout or the cast
                                                            // throws, and the argument order has to match the
                                                            // SigninFragmentBinding constructor.
                                                            return new SigninFragmentBinding((LinearLayout) view,
                                                                    btnForgetPassword, btnNeedSubscription, btnShowPass,
                                                                    btnSignIn, etEmail, etPassword, pbLoading,
                                                                    tvEmailError, tvPasswordError, tvText, tvTitle,
                                                                    toolbarBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName gives the package:type/entry
        // form, for example a name ending in id/etEmail.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, never as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
