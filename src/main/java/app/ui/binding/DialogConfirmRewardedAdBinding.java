/*
 * Binds the rewarded-ad confirmation dialog, keeping only its loading ProgressBar besides the
 * LinearLayout root. inflate produces the tree and passes it to bind, which throws if the progress
 * bar is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/confirm_rewarded_ad_dialog_fragment.xml. */
public final class DialogConfirmRewardedAdBinding implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar pbLoading;

    public DialogConfirmRewardedAdBinding(LinearLayout root, ProgressBar pbLoading) {
        this.root = root;
        this.pbLoading = pbLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogConfirmRewardedAdBinding inflate(LayoutInflater inflater) {
        // With no parent the root is left detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    public static DialogConfirmRewardedAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's root, not the parent.
        View view = inflater.inflate(R.layout.confirm_rewarded_ad_dialog_fragment, parent, false);
        // True needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogConfirmRewardedAdBinding bind(View rootView) {
        // The only required view; if absent, require throws before any binding is built.
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        // The layout's root must be a LinearLayout, or ClassCastException follows.
        return new DialogConfirmRewardedAdBinding((LinearLayout) rootView, pbLoading);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        // Turns the null from findChildViewById into an error naming the id's resource.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
