/*
 * Binds the first-run language screen: a continue button, the languages list and a title. inflate
 * builds the tree and passes its root to bind, which requires each view and throws at the first
 * missing one. It uses the same button and list ids as ChangeLanguageBinding but binds tvTitle
 * instead of a toolbar; continueButton is btnContinue and recyclerView is rvLanguages.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/init_language_fragment.xml. */
public final class InitLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton continueButton;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    public InitLanguageBinding(ConstraintLayout root, MaterialButton continueButton, RecyclerView recyclerView, TextView tvTitle) {
        this.root = root;
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static InitLanguageBinding inflate(LayoutInflater inflater) {
        // Null parent: the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static InitLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached so inflate returns the layout's root, which bind expects.
        View view = inflater.inflate(R.layout.init_language_fragment, parent, false);
        // True with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static InitLanguageBinding bind(View rootView) {
        // Required in this order; the first missing id is the one named in the error.
        MaterialButton continueButton = require(rootView, R.id.btnContinue);
        RecyclerView recyclerView = require(rootView, R.id.rvLanguages);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // The root must be a ConstraintLayout, otherwise ClassCastException.
        return new InitLanguageBinding((ConstraintLayout) rootView, continueButton, recyclerView, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById returns null for an absent view, so the error with the id's resource
        // name is thrown here.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
