/*
 * Binds the privacy screen's layout, rooted at a ScrollView. It holds a title, a subtitle, a list
 * heading, four list items, a more text, a footer and an accept button. bind looks up all ten
 * children before it builds the binding, so a partial binding never exists: either every field is
 * set or construction throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/privacy_fragment.xml. */
public final class PrivacyFragmentBinding implements ViewBinding {
    /**
     * A ScrollView holds a single direct child, so the views below sit inside one container under
     * it and are found by searching that subtree.
     */
    public final ScrollView root;
    public final MaterialButton btnAccept;
    public final TextView tvFooter;
    public final TextView tvList;
    /**
     * The four items are separate fields rather than a list; code filling them addresses each one
     * by its number.
     */
    public final TextView tvListItem1;
    public final TextView tvListItem2;
    public final TextView tvListItem3;
    public final TextView tvListItem4;
    public final TextView tvMore;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Stores the views as given, without checking that they belong to root; only bind and inflate
     * build a set taken from one tree.
     */
    public PrivacyFragmentBinding(ScrollView root, MaterialButton btnAccept, TextView tvFooter, TextView tvList, TextView tvListItem1, TextView tvListItem2, TextView tvListItem3, TextView tvListItem4, TextView tvMore, TextView tvSubtitle, TextView tvTitle) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.tvFooter = tvFooter;
        this.tvList = tvList;
        this.tvListItem1 = tvListItem1;
        this.tvListItem2 = tvListItem2;
        this.tvListItem3 = tvListItem3;
        this.tvListItem4 = tvListItem4;
        this.tvMore = tvMore;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static PrivacyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated tree is bound after any attach, so bind sees the same views whether or not the
     * parent now holds them.
     */
    public static PrivacyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.privacy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PrivacyFragmentBinding bind(View rootView) {
        MaterialButton btnAccept = require(rootView, R.id.btnAccept);
        TextView tvFooter = require(rootView, R.id.tvFooter);
        TextView tvList = require(rootView, R.id.tvList);
        TextView tvListItem1 = require(rootView, R.id.tvListItem1);
        TextView tvListItem2 = require(rootView, R.id.tvListItem2);
        TextView tvListItem3 = require(rootView, R.id.tvListItem3);
        TextView tvListItem4 = require(rootView, R.id.tvListItem4);
        TextView tvMore = require(rootView, R.id.tvMore);
        TextView tvSubtitle = require(rootView, R.id.tvSubtitle);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new PrivacyFragmentBinding((ScrollView) rootView, btnAccept, tvFooter, tvList, tvListItem1, tvListItem2, tvListItem3, tvListItem4, tvMore, tvSubtitle, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
