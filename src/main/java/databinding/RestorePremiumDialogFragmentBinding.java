/*
 * Binds the restore-premium dialog's layout on a FrameLayout root: a title, a text, a close
 * button, buy and sign-in buttons, an error block and a loading indicator. bind finds all seven
 * children before it casts the root, so a missing id is reported first. The fields are final and
 * set once, so the binding reflects the tree it was built from for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/restore_premium_dialog_fragment.xml. */
public final class RestorePremiumDialogFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton btnBuy;
    /**
     * btnClose is an ImageButton, unlike the two MaterialButtons, so it shows an image and has no
     * text.
     */
    public final ImageButton btnClose;
    public final MaterialButton btnSignIn;
    /**
     * The children of llError have no fields here, so code reaches them only through llError
     * itself.
     */
    public final LinearLayout llError;
    public final ProgressBar pbLoading;
    public final TextView tvText;
    public final TextView tvTitle;

    public RestorePremiumDialogFragmentBinding(FrameLayout root, MaterialButton btnBuy, ImageButton btnClose, MaterialButton btnSignIn, LinearLayout llError, ProgressBar pbLoading, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.btnSignIn = btnSignIn;
        this.llError = llError;
        this.pbLoading = pbLoading;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static RestorePremiumDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent before bind runs, so if bind throws, parent keeps a view that
     * has no binding.
     */
    public static RestorePremiumDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.restore_premium_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RestorePremiumDialogFragmentBinding bind(View rootView) {
        MaterialButton btnBuy = require(rootView, R.id.btnBuy);
        ImageButton btnClose = require(rootView, R.id.btnClose);
        MaterialButton btnSignIn = require(rootView, R.id.btnSignIn);
        LinearLayout llError = require(rootView, R.id.llError);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new RestorePremiumDialogFragmentBinding((FrameLayout) rootView, btnBuy, btnClose, btnSignIn, llError, pbLoading, tvText, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
