/*
 * Binds servers_item, a ConstraintLayout row with a flag image, a selection image, a
 * SignalLevelView and city, country and ping text views. Callers either inflate the row,
 * optionally into a parent, or bind an existing row view; both paths end in bind, which checks all
 * six children by id and then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;
import com.hq.vpn.presentation.servers.SignalLevelView;

/** View binding of res/layout/servers_item.xml. */
public final class ServersItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivCountryFlag;
    public final ImageView ivSelected;
    /**
     * Of the project's own SignalLevelView type rather than a framework widget, so the view with
     * id slLevel must be that class for the lookup to succeed.
     */
    public final SignalLevelView slLevel;
    public final TextView tvCity;
    public final TextView tvCountry;
    public final TextView tvPing;

    public ServersItemBinding(ConstraintLayout root, ImageView ivCountryFlag, ImageView ivSelected, SignalLevelView slLevel, TextView tvCity, TextView tvCountry, TextView tvPing) {
        this.root = root;
        this.ivCountryFlag = ivCountryFlag;
        this.ivSelected = ivSelected;
        this.slLevel = slLevel;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvPing = tvPing;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ServersItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServersItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.servers_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each require call infers its type from the local it is assigned to; lookups stop at the
     * first missing id, reporting ivCountryFlag first when several are absent, and the final cast
     * fails if the row root is not a ConstraintLayout.
     */
    public static ServersItemBinding bind(View rootView) {
        ImageView ivCountryFlag = require(rootView, R.id.ivCountryFlag);
        ImageView ivSelected = require(rootView, R.id.ivSelected);
        SignalLevelView slLevel = require(rootView, R.id.slLevel);
        TextView tvCity = require(rootView, R.id.tvCity);
        TextView tvCountry = require(rootView, R.id.tvCountry);
        TextView tvPing = require(rootView, R.id.tvPing);
        return new ServersItemBinding((ConstraintLayout) rootView, ivCountryFlag, ivSelected, slLevel, tvCity, tvCountry, tvPing);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
