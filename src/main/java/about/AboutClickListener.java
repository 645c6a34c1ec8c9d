package about;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.hq.vpn.R;

import app.navigation.NavigationExtensions;

/**
 * Click listener of the VPN screen's side menu; kind 10 is "contact support", which opens the
 * support screen.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public AboutClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            NavigationExtensions.navigate(NavHostFragment.findNavController(fragment),
                    new ActionOnlyNavDirections(R.id.navToSupportFragment));
        }
    }
}
