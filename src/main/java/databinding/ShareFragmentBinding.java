/*
 * Binds the share screen's layout: inflate() builds the view tree and hands it to bind(), which
 * looks up eight text rows and the included toolbar by id and wraps them, with the root, in one
 * object. Every lookup goes through require(), so a layout missing any of these ids fails when the
 * screen is bound, not on first use of the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.hq.vpn.R;

/** View binding of res/layout/share_fragment.xml. */
public final class ShareFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvCopyLink;
    public final TextView tvEmail;
    public final TextView tvFacebook;
    public final TextView tvMore;
    public final TextView tvScanQrCode;
    public final TextView tvSms;
    public final TextView tvTelegram;
    public final TextView tvWhatsApp;
    public final ToolbarBinding vgToolbar;

    public ShareFragmentBinding(LinearLayout root, TextView tvCopyLink, TextView tvEmail, TextView tvFacebook, TextView tvMore, TextView tvScanQrCode, TextView tvSms, TextView tvTelegram, TextView tvWhatsApp, ToolbarBinding vgToolbar) {
        this.root = root;
        this.tvCopyLink = tvCopyLink;
        this.tvEmail = tvEmail;
        this.tvFacebook = tvFacebook;
        this.tvMore = tvMore;
        this.tvScanQrCode = tvScanQrCode;
        this.tvSms = tvSms;
        this.tvTelegram = tvTelegram;
        this.tvWhatsApp = tvWhatsApp;
        this.vgToolbar = vgToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the inflater has no container to build the root's layout
     * params from and attaches it nowhere.
     */
    public static ShareFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still lets the inflater build
        // matching layout params, and the add below is done by hand. With attachToParent true and
        // a null parent, addView throws.
        View view = inflater.inflate(R.layout.share_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShareFragmentBinding bind(View rootView) {
        TextView tvCopyLink = require(rootView, R.id.tvCopyLink);
        TextView tvEmail = require(rootView, R.id.tvEmail);
        TextView tvFacebook = require(rootView, R.id.tvFacebook);
        TextView tvMore = require(rootView, R.id.tvMore);
        TextView tvScanQrCode = require(rootView, R.id.tvScanQrCode);
        TextView tvSms = require(rootView, R.id.tvSms);
        TextView tvTelegram = require(rootView, R.id.tvTelegram);
        TextView tvWhatsApp = require(rootView, R.id.tvWhatsApp);
        // vgToolbar is an included layout, so its root view is required first and then bound into
        // its own ToolbarBinding.
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        // The root is cast to LinearLayout; a layout whose root is another type fails here with
        // ClassCastException.
        return new ShareFragmentBinding((LinearLayout) rootView, tvCopyLink, tvEmail, tvFacebook, tvMore, tvScanQrCode, tvSms, tvTelegram, tvWhatsApp, vgToolbar);
    }

    /**
     * findChildViewById searches only the children of rootView, so a root that is not a ViewGroup
     * yields null; the exception names the missing id by its resource name.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
