/*
 * Binds the none_trial_dialog_fragment layout: a FrameLayout root with back and buy
 * MaterialButtons, an ImageButton close control, and title and text views. The two inflate
 * overloads inflate the layout detached, optionally add it to the given parent, and pass it to
 * bind. bind resolves all five children by id through require before calling the constructor, so a
 * binding it returns holds a non-null reference to each.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/none_trial_dialog_fragment.xml. */
public final class NoneTrialBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton btnBack;
    public final MaterialButton btnBuy;
    /**
     * Declared as an ImageButton, unlike the two MaterialButtons, so the btnClose element in the
     * layout has to be that type or the lookup in bind fails with ClassCastException.
     */
    public final ImageButton btnClose;
    public final TextView tvText;
    public final TextView tvTitle;

    public NoneTrialBinding(FrameLayout root, MaterialButton btnBack, MaterialButton btnBuy, ImageButton btnClose, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static NoneTrialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoneTrialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.none_trial_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NoneTrialBinding bind(View rootView) {
        // Lookups run in this order; if several ids are absent, the exception reports btnBack
        // before the others.
        MaterialButton btnBack = require(rootView, R.id.btnBack);
        MaterialButton btnBuy = require(rootView, R.id.btnBuy);
        ImageButton btnClose = require(rootView, R.id.btnClose);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new NoneTrialBinding((FrameLayout) rootView, btnBack, btnBuy, btnClose, tvText, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
