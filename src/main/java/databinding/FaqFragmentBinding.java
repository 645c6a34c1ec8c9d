/*
 * Binds the FAQ screen's layout: a loading indicator, the list and the toolbar, each found once by
 * id in bind. The list and the toolbar are each reachable under two field names. Both names of a
 * pair are set from the same constructor argument and are final, so they can never point at
 * different views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.hq.vpn.R;

/** View binding of res/layout/faq_fragment.xml. */
public final class FaqFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar pbLoading;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    /** The FAQ collectors' names for recyclerView and toolbar. */
    public final RecyclerView rvFaq;
    public final ToolbarBinding header;

    public FaqFragmentBinding(ConstraintLayout root, ProgressBar pbLoading, RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.pbLoading = pbLoading;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // rvFaq and header are the same objects as recyclerView and toolbar, not copies; state set
        // through one is seen through the other.
        this.rvFaq = recyclerView;
        this.header = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FaqFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FaqFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.faq_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FaqFragmentBinding bind(View rootView) {
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        // The list's id is rvFaq, while its primary field is named recyclerView.
        RecyclerView recyclerView = require(rootView, R.id.rvFaq);
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        return new FaqFragmentBinding((ConstraintLayout) rootView, pbLoading, recyclerView, toolbar);
    }

    /**
     * Searches below rootView only; a missing id throws NullPointerException whose message names
     * the missing resource, for example pbLoading if the progress bar is absent.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
