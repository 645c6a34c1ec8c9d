/*
 * Gives typed, final references to the back button and title of the toolbar layout, whose root is
 * a FrameLayout. Other bindings call bind with their included toolbar view, while inflate can
 * create a standalone one. secondText is filled from the same title view, so both fields refer to
 * one TextView.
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
import com.hq.vpn.R;

/** View binding of res/layout/toolbar.xml. */
public final class ToolbarBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageButton backButton;
    public final TextView titleText;
    /** The FAQ state collector's name for titleText. */
    public final TextView secondText;

    public ToolbarBinding(FrameLayout root, ImageButton backButton, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        // Set from the same parameter as titleText, so text set through either field appears in
        // the one title view.
        this.secondText = titleText;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ToolbarBinding bind(View rootView) {
        // Field names differ from the ids: backButton is looked up under btnBack and titleText
        // under tvTitle. Renaming either id in the XML means editing these lookups.
        ImageButton backButton = require(rootView, R.id.btnBack);
        TextView titleText = require(rootView, R.id.tvTitle);
        return new ToolbarBinding((FrameLayout) rootView, backButton, titleText);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
