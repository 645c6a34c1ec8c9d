/*
 * Binds the full privacy screen's layout: a toolbar and a WebView, both looked up once in bind.
 * The screen then works with them through these fields and never searches the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.hq.vpn.R;

/** View binding of res/layout/privacy_full_fragment.xml. */
public final class PrivacyFullFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    public PrivacyFullFragmentBinding(ConstraintLayout root, ToolbarBinding toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PrivacyFullFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
     */
    public static PrivacyFullFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.privacy_full_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PrivacyFullFragmentBinding bind(View rootView) {
        // The toolbar is bound first, from the view with id vgToolbar; if that id is absent,
        // NullPointerException is thrown before webView is looked up.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        WebView webView = require(rootView, R.id.webView);
        return new PrivacyFullFragmentBinding((ConstraintLayout) rootView, toolbar, webView);
    }

    /**
     * Returns the first matching descendant in child order, so when two views share an id the
     * earlier one wins.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
