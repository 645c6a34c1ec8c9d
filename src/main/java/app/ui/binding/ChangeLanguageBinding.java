/*
 * Binds the language-choice screen: a continue button, the languages list and the shared toolbar.
 * inflate builds the tree and passes it to bind, which finds each view by id and throws at the
 * first missing one. Field names differ from the ids: continueButton is btnContinue and
 * recyclerView is rvLanguages. InitLanguageBinding binds the same button and list ids but has a
 * title instead of the toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/change_language_fragment.xml. */
public final class ChangeLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton continueButton;
    public final RecyclerView recyclerView;
    public final ToolbarBinding vgToolbar;

    public ChangeLanguageBinding(ConstraintLayout root, MaterialButton continueButton, RecyclerView recyclerView, ToolbarBinding vgToolbar) {
        this.root = root;
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
        this.vgToolbar = vgToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChangeLanguageBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static ChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind needs.
        View view = inflater.inflate(R.layout.change_language_fragment, parent, false);
        // A true flag with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChangeLanguageBinding bind(View rootView) {
        // Looked up before the list, so this id is reported first when several are missing.
        MaterialButton continueButton = require(rootView, R.id.btnContinue);
        RecyclerView recyclerView = require(rootView, R.id.rvLanguages);
        // The vgToolbar view must exist; ToolbarBinding.bind then binds what is inside it.
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        // The layout's root must be a ConstraintLayout, otherwise ClassCastException.
        return new ChangeLanguageBinding((ConstraintLayout) rootView, continueButton, recyclerView, vgToolbar);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Reports the missing view by its resource name rather than its numeric id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
