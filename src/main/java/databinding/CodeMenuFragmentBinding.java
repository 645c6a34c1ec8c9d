/*
 * Holds direct references to the code menu screen's root, its six text views and its toolbar, each
 * found once by id, so the screen reads them without further lookups. inflate creates the view
 * tree and hands it to bind, which resolves each child and the nested toolbar binding. A layout
 * lacking any listed id fails at bind rather than later at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.hq.vpn.R;

/** View binding of res/layout/code_menu_fragment.xml. */
public final class CodeMenuFragmentBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts the view it is given, so a layout whose root is not a
     * ConstraintLayout throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final TextView tvBuy;
    public final TextView tvEnter;
    public final TextView tvExtend;
    public final TextView tvRecovery;
    public final TextView tvScan;
    public final TextView tvVersion;
    /**
     * Binding of the included toolbar, built from the view with id vgToolbar.
     */
    public final ToolbarBinding toolbar;

    public CodeMenuFragmentBinding(ConstraintLayout root, TextView tvBuy, TextView tvEnter, TextView tvExtend, TextView tvRecovery, TextView tvScan, TextView tvVersion, ToolbarBinding toolbar) {
        this.root = root;
        this.tvBuy = tvBuy;
        this.tvEnter = tvEnter;
        this.tvExtend = tvExtend;
        this.tvRecovery = tvRecovery;
        this.tvScan = tvScan;
        this.tvVersion = tvVersion;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CodeMenuFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent supplies layout params without the view
     * being added, then adds it here; attachToParent true with a null parent throws
     * NullPointerException.
     */
    public static CodeMenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.code_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CodeMenuFragmentBinding bind(View rootView) {
        TextView tvBuy = require(rootView, R.id.tvBuy);
        TextView tvEnter = require(rootView, R.id.tvEnter);
        TextView tvExtend = require(rootView, R.id.tvExtend);
        TextView tvRecovery = require(rootView, R.id.tvRecovery);
        TextView tvScan = require(rootView, R.id.tvScan);
        TextView tvVersion = require(rootView, R.id.tvVersion);
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        return new CodeMenuFragmentBinding((ConstraintLayout) rootView, tvBuy, tvEnter, tvExtend, tvRecovery, tvScan, tvVersion, toolbar);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
