/*
 * Click listener that turns on the rate-us switch in the fragment's binding, then navigates to the
 * rate-us dialog through the fragment's NavController.
 */
package app.vpn.coroutines;

import android.view.View;

import com.hq.vpn.R;
import com.hq.vpn.presentation.vpn.VpnFragment;

import binding.VpnFragmentBinding;
import androidx.navigation.ActionOnlyNavDirections;
import navigation.NavigatorKt;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsClickListener implements View.OnClickListener {
   public final VpnFragmentBinding binding;

   public final VpnFragment fragment;

   public RateUsClickListener(VpnFragmentBinding vpnFragmentBinding, VpnFragment vpnFragment) {
      this.binding = vpnFragmentBinding;
      this.fragment = vpnFragment;
   }

   @Override
   public final void onClick(View it) {
      VpnFragmentBinding vpnFragmentBinding =this.binding;
      VpnFragment vpnFragment = this.fragment;

      // Throws if either captured reference is null, before the switch is touched.
      Intrinsics.checkNotNullParameter(vpnFragmentBinding, "$vpnFragmentBinding");
      Intrinsics.checkNotNullParameter(vpnFragment, "this$0");

      // The switch is set first, so it is checked even if navigation then fails.
      vpnFragmentBinding.rateUsSwitch.setChecked(true);
      NavigatorKt.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(vpnFragment), new ActionOnlyNavDirections(R.id.navToRateUsDialogFragment));
   }
}
