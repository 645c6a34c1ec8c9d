/*
 * Binds settings_fragment: a LinearLayout root holding auto-protect and notifications rows as
 * LinearLayouts, label and status text views for each, a warning block in a ConstraintLayout with
 * title and text, and a toolbar bound as a nested ToolbarBinding. inflate calls bind, which
 * resolves every child by id through require, hands the vgToolbar view to ToolbarBinding.bind, and
 * then builds the object with the root cast to LinearLayout.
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

/** View binding of res/layout/settings_fragment.xml. */
public final class SettingsFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView autoProtectText;
    public final TextView autoProtectStatus;
    public final TextView notificationsText;
    public final TextView notificationsStatus;
    public final TextView warningText;
    public final TextView warningTitle;
    /**
     * The row containers are exposed separately from their text views, so a caller can act on a
     * whole row, such as its visibility or click handling, while still updating the label and
     * status inside it.
     */
    public final LinearLayout autoProtectLayout;
    public final LinearLayout notificationsLayout;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout warningLayout;

    public SettingsFragmentBinding(LinearLayout root, TextView autoProtectText, TextView autoProtectStatus, TextView notificationsText, TextView notificationsStatus, TextView warningText, TextView warningTitle, LinearLayout autoProtectLayout, LinearLayout notificationsLayout, ToolbarBinding toolbar, ConstraintLayout warningLayout) {
        this.root = root;
        this.autoProtectText = autoProtectText;
        this.autoProtectStatus = autoProtectStatus;
        this.notificationsText = notificationsText;
        this.notificationsStatus = notificationsStatus;
        this.warningText = warningText;
        this.warningTitle = warningTitle;
        this.autoProtectLayout = autoProtectLayout;
        this.notificationsLayout = notificationsLayout;
        this.toolbar = toolbar;
        this.warningLayout = warningLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingsFragmentBinding bind(View rootView) {
        // Field names are shortened from ids: tvAutoProtect becomes autoProtectText,
        // tvAutoProtectStatus autoProtectStatus, vgAutoProtect autoProtectLayout, and the
        // tvNotifications, tvWarning and vgWarning ids map the same way.
        TextView autoProtectText = require(rootView, R.id.tvAutoProtect);
        TextView autoProtectStatus = require(rootView, R.id.tvAutoProtectStatus);
        TextView notificationsText = require(rootView, R.id.tvNotifications);
        TextView notificationsStatus = require(rootView, R.id.tvNotificationsStatus);
        TextView warningText = require(rootView, R.id.tvWarningText);
        TextView warningTitle = require(rootView, R.id.tvWarningTitle);
        LinearLayout autoProtectLayout = require(rootView, R.id.vgAutoProtect);
        LinearLayout notificationsLayout = require(rootView, R.id.vgNotifications);
        // require finds vgToolbar under the root and ToolbarBinding.bind then resolves that view's
        // own children, so a failure for a toolbar child surfaces from inside that call, after the
        // six text views and two rows were already found and before vgWarning is checked.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        ConstraintLayout warningLayout = require(rootView, R.id.vgWarning);
        return new SettingsFragmentBinding((LinearLayout) rootView, autoProtectText, autoProtectStatus, notificationsText, notificationsStatus, warningText, warningTitle, autoProtectLayout, notificationsLayout, toolbar, warningLayout);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
