/*
 * Gives typed, final references to the child views of the signin_fragment layout, including the
 * nested toolbar as a ToolbarBinding. inflate inflates the layout and calls bind; bind resolves
 * twelve ids through require and passes them to the constructor. The constructor also fills three
 * alias fields with the same view objects, so code using either name for a view acts on one
 * widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/signin_fragment.xml. */
public final class SigninFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView btnForgetPassword;
    public final MaterialButton btnNeedSubscription;
    public final ImageButton btnShowPass;
    public final MaterialButton btnSignIn;
    public final EditText etEmail;
    public final EditText etPassword;
    public final ProgressBar pbLoading;
    public final TextView tvEmailError;
    public final TextView tvPasswordError;
    public final TextView tvText;
    public final TextView tvTitle;
    public final ToolbarBinding vgToolbar;
    /** The sign-in state collector's names for etEmail, btnForgetPassword and btnNeedSubscription. */
    public final EditText emailField;
    /**
     * Same object as btnForgetPassword; the two names differ in spelling (Forgot and Forget),
     * which matters when searching for uses.
     */
    public final TextView btnForgotPassword;
    /**
     * Same object as btnNeedSubscription, not a separate button in the layout.
     */
    public final MaterialButton btnRegister;

    public SigninFragmentBinding(LinearLayout root, TextView btnForgetPassword, MaterialButton btnNeedSubscription, ImageButton btnShowPass, MaterialButton btnSignIn, EditText etEmail, EditText etPassword, ProgressBar pbLoading, TextView tvEmailError, TextView tvPasswordError, TextView tvText, TextView tvTitle, ToolbarBinding vgToolbar) {
        // Aliases are assigned straight from the parameters, so they need no extra lookup and stay
        // identical to their primary fields. A null argument leaves both the alias and its primary
        // field null.
        this.emailField = etEmail;
        this.btnForgotPassword = btnForgetPassword;
        this.btnRegister = btnNeedSubscription;
        this.root = root;
        this.btnForgetPassword = btnForgetPassword;
        this.btnNeedSubscription = btnNeedSubscription;
        this.btnShowPass = btnShowPass;
        this.btnSignIn = btnSignIn;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.pbLoading = pbLoading;
        this.tvEmailError = tvEmailError;
        this.tvPasswordError = tvPasswordError;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.vgToolbar = vgToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SigninFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout parameters from. The
        // root's layout attributes from the XML are therefore not applied until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    public static SigninFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.signin_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SigninFragmentBinding bind(View rootView) {
        // Lookups search below rootView, so every id here must belong to a descendant of the root,
        // not to the root itself.
        TextView btnForgetPassword = require(rootView, R.id.btnForgetPassword);
        MaterialButton btnNeedSubscription = require(rootView, R.id.btnNeedSubscription);
        ImageButton btnShowPass = require(rootView, R.id.btnShowPass);
        MaterialButton btnSignIn = require(rootView, R.id.btnSignIn);
        EditText etEmail = require(rootView, R.id.etEmail);
        EditText etPassword = require(rootView, R.id.etPassword);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        TextView tvEmailError = require(rootView, R.id.tvEmailError);
        TextView tvPasswordError = require(rootView, R.id.tvPasswordError);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // ToolbarBinding resolves its own ids only within the vgToolbar view passed to it.
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        return new SigninFragmentBinding((LinearLayout) rootView, btnForgetPassword, btnNeedSubscription, btnShowPass, btnSignIn, etEmail, etPassword, pbLoading, tvEmailError, tvPasswordError, tvText, tvTitle, vgToolbar);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
