/*
 * Gives typed, final references to the icon, name and selection indicator of one
 * tunneling_app_item row, under a ConstraintLayout root. inflate creates a row and delegates to
 * bind. bind can also be called on an already inflated row to get its references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/tunneling_app_item.xml. */
public final class TunnelingAppItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final ImageView vSelected;

    public TunnelingAppItemBinding(ConstraintLayout root, ImageView ivIcon, TextView tvName, ImageView vSelected) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.vSelected = vSelected;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TunnelingAppItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a list as parent with attachToParent false lets the row take layout parameters from
     * that list without being added to it.
     */
    public static TunnelingAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tunneling_app_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TunnelingAppItemBinding bind(View rootView) {
        ImageView ivIcon = require(rootView, R.id.ivIcon);
        TextView tvName = require(rootView, R.id.tvName);
        ImageView vSelected = require(rootView, R.id.vSelected);
        // vSelected is typed ImageView, so the view under that id must be an ImageView or a
        // subclass for the assignment in bind to succeed.
        return new TunnelingAppItemBinding((ConstraintLayout) rootView, ivIcon, tvName, vSelected);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
