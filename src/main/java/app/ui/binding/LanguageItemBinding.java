/*
 * Inflates or wraps the language_item layout and exposes its FrameLayout root and one TextView as
 * final fields. Both inflate overloads end in bind, which looks up each child by id through
 * require and fails fast with a NullPointerException naming the missing id, so bind never returns
 * a binding with a null child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/language_item.xml. */
public final class LanguageItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView tvTitle;

    public LanguageItemBinding(FrameLayout root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached; a non-null parent only supplies layout parameters,
        // and attachToParent then adds it explicitly, which needs parent to be non-null.
        View view = inflater.inflate(R.layout.language_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LanguageItemBinding bind(View rootView) {
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new LanguageItemBinding((FrameLayout) rootView, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
