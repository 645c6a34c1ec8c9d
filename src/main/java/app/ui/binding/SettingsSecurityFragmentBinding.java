/*
 * Gives typed, final references to every child view of the settings_security_fragment layout.
 * Callers either use inflate, which inflates the layout and then runs bind, or pass an existing
 * root to bind. bind finds each child by id through require, wraps the nested toolbar in its own
 * ToolbarBinding, and hands all references to the constructor. Fields are set once, so each
 * inflated layout instance needs its own binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/settings_security_fragment.xml. */
public final class SettingsSecurityFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvAlwaysOnSubTitle;
    public final TextView tvAlwaysOnTitle;
    public final TextView tvOffSubTitle;
    public final TextView tvOffTitle;
    public final TextView tvUnsecuredSubTitle;
    public final TextView tvUnsecuredTitle;
    public final TextView tvWarningText;
    public final ConstraintLayout vgAlwaysOn;
    public final ConstraintLayout vgOff;
    public final ToolbarBinding vgToolbar;
    public final ConstraintLayout vgWarning;
    public final ConstraintLayout vgWifi;

    public SettingsSecurityFragmentBinding(LinearLayout root, TextView tvAlwaysOnSubTitle, TextView tvAlwaysOnTitle, TextView tvOffSubTitle, TextView tvOffTitle, TextView tvUnsecuredSubTitle, TextView tvUnsecuredTitle, TextView tvWarningText, ConstraintLayout vgAlwaysOn, ConstraintLayout vgOff, ToolbarBinding vgToolbar, ConstraintLayout vgWarning, ConstraintLayout vgWifi) {
        this.root = root;
        this.tvAlwaysOnSubTitle = tvAlwaysOnSubTitle;
        this.tvAlwaysOnTitle = tvAlwaysOnTitle;
        this.tvOffSubTitle = tvOffSubTitle;
        this.tvOffTitle = tvOffTitle;
        this.tvUnsecuredSubTitle = tvUnsecuredSubTitle;
        this.tvUnsecuredTitle = tvUnsecuredTitle;
        this.tvWarningText = tvWarningText;
        this.vgAlwaysOn = vgAlwaysOn;
        this.vgOff = vgOff;
        this.vgToolbar = vgToolbar;
        this.vgWarning = vgWarning;
        this.vgWifi = vgWifi;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SettingsSecurityFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added here only when
     * attachToParent is true. A non-null parent still lends its layout parameters to the root
     * either way. Passing true with a null parent fails at addView with a NullPointerException.
     */
    public static SettingsSecurityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.settings_security_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All children are resolved before the root cast. A missing id therefore surfaces as a named
     * NullPointerException first, while a root that is not a LinearLayout throws
     * ClassCastException at the constructor call.
     */
    public static SettingsSecurityFragmentBinding bind(View rootView) {
        TextView tvAlwaysOnSubTitle = require(rootView, R.id.tvAlwaysOnSubTitle);
        TextView tvAlwaysOnTitle = require(rootView, R.id.tvAlwaysOnTitle);
        TextView tvOffSubTitle = require(rootView, R.id.tvOffSubTitle);
        TextView tvOffTitle = require(rootView, R.id.tvOffTitle);
        TextView tvUnsecuredSubTitle = require(rootView, R.id.tvUnsecuredSubTitle);
        TextView tvUnsecuredTitle = require(rootView, R.id.tvUnsecuredTitle);
        TextView tvWarningText = require(rootView, R.id.tvWarningText);
        ConstraintLayout vgAlwaysOn = require(rootView, R.id.vgAlwaysOn);
        ConstraintLayout vgOff = require(rootView, R.id.vgOff);
        // The view found under vgToolbar becomes the root of a ToolbarBinding, which looks up the
        // back button and title inside it.
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        ConstraintLayout vgWarning = require(rootView, R.id.vgWarning);
        ConstraintLayout vgWifi = require(rootView, R.id.vgWifi);
        return new SettingsSecurityFragmentBinding((LinearLayout) rootView, tvAlwaysOnSubTitle, tvAlwaysOnTitle, tvOffSubTitle, tvOffTitle, tvUnsecuredSubTitle, tvUnsecuredTitle, tvWarningText, vgAlwaysOn, vgOff, vgToolbar, vgWarning, vgWifi);
    }

    /**
     * The type parameter is inferred from each assignment and the cast is unchecked. An id naming
     * a different view class therefore fails with ClassCastException in bind, not here. A missing
     * id throws with that id's resource name in the message.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
