/*
 * Binds the welcome dialog's layout, a LinearLayout root with one button and one text view,
 * through inflate() and bind() as the other bindings in this package do.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/vpn_welcome_dialog_fragment.xml. */
public final class VpnWelcomeDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Named button and textView here, but bound from the btnDone and tvTitle ids. Renaming an id
     * in the layout means changing bind(), not these fields.
     */
    public final MaterialButton button;
    public final TextView textView;

    public VpnWelcomeDialogFragmentBinding(LinearLayout root, MaterialButton button, TextView textView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static VpnWelcomeDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; addView runs only for attachToParent, which then needs a
     * parent.
     */
    public static VpnWelcomeDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.vpn_welcome_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VpnWelcomeDialogFragmentBinding bind(View rootView) {
        MaterialButton button = require(rootView, R.id.btnDone);
        TextView textView = require(rootView, R.id.tvTitle);
        return new VpnWelcomeDialogFragmentBinding((LinearLayout) rootView, button, textView);
    }

    /**
     * Throws NullPointerException with the id's resource name when the root's children hold no
     * view with that id.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
