/*
 * Binds the QR code dialog: a FrameLayout root with one image view, kept in the field imageView
 * although its id is ivQrCode. inflate produces the tree and passes it to bind, which throws if
 * that view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/qrcode_dialog_fragment.xml. */
public final class FrameButtonImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;

    public FrameButtonImageBinding(FrameLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FrameButtonImageBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    public static FrameButtonImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's root rather than the parent.
        View view = inflater.inflate(R.layout.qrcode_dialog_fragment, parent, false);
        // Calling with true requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FrameButtonImageBinding bind(View rootView) {
        // The only required view; bind fails here if the id is absent.
        ImageView imageView = require(rootView, R.id.ivQrCode);
        // The root must be a FrameLayout or the cast throws.
        return new FrameButtonImageBinding((FrameLayout) rootView, imageView);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Names the missing id by its resource name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
