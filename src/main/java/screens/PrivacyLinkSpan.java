package screens;

import android.view.View;

import android.text.style.ClickableSpan;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.hq.vpn.R;

/**
 * The clickable part of the privacy screen's "more" text: opens the full privacy policy.
 */
public final class PrivacyLinkSpan extends ClickableSpan {
    public final Fragment fragment;

    public PrivacyLinkSpan(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.navToFullPrivacyPolicyFragment));
    }
}
