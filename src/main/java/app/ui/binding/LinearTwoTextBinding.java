/*
 * Binds the faq_article_item layout, a LinearLayout root with a title and a content TextView.
 * inflate delegates to bind after the optional attach step, and bind resolves both children
 * through require in order, so when both are missing the exception names tvTitle first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/faq_article_item.xml. */
public final class LinearTwoTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvContent;

    /**
     * Public, so a caller that already holds the three views can build the binding directly,
     * skipping the id checks done in bind.
     */
    public LinearTwoTextBinding(LinearLayout root, TextView tvTitle, TextView tvContent) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LinearTwoTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearTwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.faq_article_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LinearTwoTextBinding bind(View rootView) {
        // The generic return type of require is inferred from this local's type, so a child with
        // this id that is not a TextView fails with ClassCastException at this assignment.
        TextView tvTitle = require(rootView, R.id.tvTitle);
        TextView tvContent = require(rootView, R.id.tvContent);
        return new LinearTwoTextBinding((LinearLayout) rootView, tvTitle, tvContent);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
