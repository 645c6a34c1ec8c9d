package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/coordinator_view.xml. */
public final class CoordinatorViewBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public CoordinatorViewBinding(CoordinatorLayout root) {
        this.root = root;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CoordinatorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoordinatorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.coordinator_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CoordinatorViewBinding bind(View rootView) {
        return new CoordinatorViewBinding((CoordinatorLayout) rootView);
    }
}
