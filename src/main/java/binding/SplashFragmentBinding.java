/*
 * Wraps the splash_fragment layout and exposes only its root FrameLayout. inflate builds the tree,
 * attaching it to parent by hand when asked, and passes it to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/splash_fragment.xml. */
public final class SplashFragmentBinding implements ViewBinding {
    public final FrameLayout root;

    public SplashFragmentBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.splash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SplashFragmentBinding bind(View rootView) {
        // Looks up no children, so nothing here reports a missing view; the only failure is
        // ClassCastException when the root is not a FrameLayout.
        return new SplashFragmentBinding((FrameLayout) rootView);
    }
}
