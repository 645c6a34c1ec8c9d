/*
 * Binds recovery_password_fragment: a LinearLayout root with a back ImageButton, an icon, title
 * and description text, an email field, an error text, four MaterialButtons and a ProgressBar.
 * inflate optionally attaches the view to a parent and calls bind, which performs every id lookup
 * inline as constructor arguments. The resulting object only holds references to views in the
 * inflated hierarchy and adds no state of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/recovery_password_fragment.xml. */
public final class RecoveryPasswordFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final EditText etEmail;
    public final TextView errorText;
    public final MaterialButton btnSend;
    public final MaterialButton btnChangeEmail;
    public final MaterialButton btnBuySubscription;
    public final MaterialButton btnClose;
    public final ProgressBar pbLoading;

    /**
     * Eleven child views follow root, in the order bind supplies them; several share a type, so
     * positional mistakes between the MaterialButtons or between the TextViews would not be caught
     * by the compiler.
     */
    public RecoveryPasswordFragmentBinding(LinearLayout root, ImageButton btnBack, ImageView icon, TextView title, TextView description, EditText etEmail, TextView errorText,
            MaterialButton btnSend, MaterialButton btnChangeEmail, MaterialButton btnBuySubscription, MaterialButton btnClose, ProgressBar pbLoading) {
        this.root = root;
        this.btnBack = btnBack;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.etEmail = etEmail;
        this.errorText = errorText;
        this.btnSend = btnSend;
        this.btnChangeEmail = btnChangeEmail;
        this.btnBuySubscription = btnBuySubscription;
        this.btnClose = btnClose;
        this.pbLoading = pbLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RecoveryPasswordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecoveryPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recovery_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecoveryPasswordFragmentBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the require calls run in the listed order and
        // the first missing id, starting from btnBack, is the one reported. Each require infers
        // its return type from the matching constructor parameter, so a child of the wrong type
        // fails with ClassCastException at that call.
        return new RecoveryPasswordFragmentBinding((LinearLayout) rootView,
                require(rootView, R.id.btnBack), require(rootView, R.id.icon), require(rootView, R.id.title),
                require(rootView, R.id.description), require(rootView, R.id.etEmail), require(rootView, R.id.errorText),
                require(rootView, R.id.btnSend), require(rootView, R.id.btnChangeEmail), require(rootView, R.id.btnBuySubscription),
                require(rootView, R.id.btnClose), require(rootView, R.id.pbLoading));
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
