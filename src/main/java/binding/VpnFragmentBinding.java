/*
 * Holds typed references to the views of the vpn_fragment layout, with the side menu exposed as a
 * nested MenuLayoutBinding. inflate builds the tree and ends in bind, which resolves each child by
 * id through require and builds the menu binding from its included view. The root DrawerLayout
 * fills two fields, root and drawerLayout. Of the two constructors, the full one takes every view,
 * while the shorter one looks up the rate-us switch itself and passes everything on to the full
 * one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;
import com.hq.vpn.presentation.vpn.ConnectionProgressView;
import com.hq.vpn.presentation.vpn.MainButtonView;

/** View binding of res/layout/vpn_fragment.xml. */
public final class VpnFragmentBinding implements ViewBinding {
    public final DrawerLayout root;
    public final ImageButton btnMenu;
    public final ImageView btnShare;
    public final MainButtonView btnVpn;
    public final ConnectionProgressView connectionProgressView;
    /**
     * bind fills this from the root view itself, so it is the same DrawerLayout as root;
     * DrawerSetupAction and the menu button's click listener close and open the side menu through
     * it.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView ivSelectCountryFlag;
    /**
     * Nested binding of the included side menu, built in bind from the view with id menuLayout.
     */
    public final MenuLayoutBinding menuLayout;
    public final TextView tvDownloadSpeed;
    public final TextView tvSelectCountrySubTitle;
    public final TextView tvSelectCountryTitle;
    public final TextSwitcher tvStatus;
    public final TextView tvTapToConnect;
    public final TextView tvTimer;
    public final TextView tvTimerHours;
    public final TextView tvTimerMinutes;
    public final TextView tvTimerSeconds;
    public final TextView tvUploadSpeed;
    public final ConstraintLayout vgSelectCountry;
    public final FrameLayout vgToolbar;
    public final android.widget.Switch rateUsSwitch;

    /**
     * Takes every view except the rate-us switch and delegates to the full constructor.
     */
    public VpnFragmentBinding(DrawerLayout root, ImageButton btnMenu, ImageView btnShare, MainButtonView btnVpn, ConnectionProgressView connectionProgressView, DrawerLayout drawerLayout, ImageView ivSelectCountryFlag, MenuLayoutBinding menuLayout, TextView tvDownloadSpeed, TextView tvSelectCountrySubTitle, TextView tvSelectCountryTitle, TextSwitcher tvStatus, TextView tvTapToConnect, TextView tvTimer, TextView tvTimerHours, TextView tvTimerMinutes, TextView tvTimerSeconds, TextView tvUploadSpeed, ConstraintLayout vgSelectCountry, FrameLayout vgToolbar) {
        // The switch comes from findViewById under root instead of require, so when the layout has
        // no rateUsSwitch this path stores null where bind would throw.
        this(root, btnMenu, btnShare, btnVpn, connectionProgressView, drawerLayout, ivSelectCountryFlag, menuLayout, tvDownloadSpeed, tvSelectCountrySubTitle, tvSelectCountryTitle, tvStatus, tvTapToConnect, tvTimer, tvTimerHours, tvTimerMinutes, tvTimerSeconds, tvUploadSpeed, vgSelectCountry, vgToolbar, (android.widget.Switch) root.findViewById(R.id.rateUsSwitch));
    }

    /**
     * Stores every view as given with no checks; only bind verifies that each exists.
     */
    public VpnFragmentBinding(DrawerLayout root, ImageButton btnMenu, ImageView btnShare, MainButtonView btnVpn, ConnectionProgressView connectionProgressView, DrawerLayout drawerLayout, ImageView ivSelectCountryFlag, MenuLayoutBinding menuLayout, TextView tvDownloadSpeed, TextView tvSelectCountrySubTitle, TextView tvSelectCountryTitle, TextSwitcher tvStatus, TextView tvTapToConnect, TextView tvTimer, TextView tvTimerHours, TextView tvTimerMinutes, TextView tvTimerSeconds, TextView tvUploadSpeed, ConstraintLayout vgSelectCountry, FrameLayout vgToolbar, android.widget.Switch rateUsSwitch) {
        this.root = root;
        this.btnMenu = btnMenu;
        this.btnShare = btnShare;
        this.btnVpn = btnVpn;
        this.connectionProgressView = connectionProgressView;
        this.drawerLayout = drawerLayout;
        this.ivSelectCountryFlag = ivSelectCountryFlag;
        this.menuLayout = menuLayout;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvSelectCountrySubTitle = tvSelectCountrySubTitle;
        this.tvSelectCountryTitle = tvSelectCountryTitle;
        this.tvStatus = tvStatus;
        this.tvTapToConnect = tvTapToConnect;
        this.tvTimer = tvTimer;
        this.tvTimerHours = tvTimerHours;
        this.tvTimerMinutes = tvTimerMinutes;
        this.tvTimerSeconds = tvTimerSeconds;
        this.tvUploadSpeed = tvUploadSpeed;
        this.vgSelectCountry = vgSelectCountry;
        this.vgToolbar = vgToolbar;
        this.rateUsSwitch = rateUsSwitch;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }

    public static VpnFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VpnFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root comes back; parent, when given,
        // only supplies layout params here.
        View view = inflater.inflate(R.layout.vpn_fragment, parent, false);
        // Attaching happens by hand afterwards; true needs a non-null parent, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Resolves the children in field order and stops at the first missing id; drawerLayout gets no
     * lookup of its own.
     */
    public static VpnFragmentBinding bind(View rootView) {
        ImageButton btnMenu = require(rootView, R.id.btnMenu);
        ImageView btnShare = require(rootView, R.id.btnShare);
        MainButtonView btnVpn = require(rootView, R.id.btnVpn);
        ConnectionProgressView connectionProgressView = require(rootView, R.id.connectionProgressView);
        ImageView ivSelectCountryFlag = require(rootView, R.id.ivSelectCountryFlag);
        // The included view must exist under id menuLayout and be a LinearLayout, since
        // MenuLayoutBinding.bind casts it; any missing menu child makes that bind throw as well.
        MenuLayoutBinding menuLayout = MenuLayoutBinding.bind(require(rootView, R.id.menuLayout));
        TextView tvDownloadSpeed = require(rootView, R.id.tvDownloadSpeed);
        TextView tvSelectCountrySubTitle = require(rootView, R.id.tvSelectCountrySubTitle);
        TextView tvSelectCountryTitle = require(rootView, R.id.tvSelectCountryTitle);
        TextSwitcher tvStatus = require(rootView, R.id.tvStatus);
        TextView tvTapToConnect = require(rootView, R.id.tvTapToConnect);
        TextView tvTimer = require(rootView, R.id.tvTimer);
        TextView tvTimerHours = require(rootView, R.id.tvTimerHours);
        TextView tvTimerMinutes = require(rootView, R.id.tvTimerMinutes);
        TextView tvTimerSeconds = require(rootView, R.id.tvTimerSeconds);
        TextView tvUploadSpeed = require(rootView, R.id.tvUploadSpeed);
        ConstraintLayout vgSelectCountry = require(rootView, R.id.vgSelectCountry);
        FrameLayout vgToolbar = require(rootView, R.id.vgToolbar);
        // Resolved through require, so bind fails on a layout without rateUsSwitch.
        android.widget.Switch rateUsSwitch = require(rootView, R.id.rateUsSwitch);
        // rootView is passed twice, as root and as drawerLayout; the cast throws
        // ClassCastException when the layout's root is not a DrawerLayout.
        return new VpnFragmentBinding((DrawerLayout) rootView, btnMenu, btnShare, btnVpn, connectionProgressView, (DrawerLayout) rootView, ivSelectCountryFlag, menuLayout, tvDownloadSpeed, tvSelectCountrySubTitle, tvSelectCountryTitle, tvStatus, tvTapToConnect, tvTimer, tvTimerHours, tvTimerMinutes, tvTimerSeconds, tvUploadSpeed, vgSelectCountry, vgToolbar, rateUsSwitch);
    }

    /**
     * The generic return lets each call site assign its own view class; a view of another class
     * under the id throws ClassCastException at that assignment in bind.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
