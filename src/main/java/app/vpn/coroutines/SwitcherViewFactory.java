/*
 * ViewSwitcher factory that builds each child as a plain TextView for the VPN fragment. The
 * gravity is fixed, the size comes from a dimension resource, and the color is black, read through
 * ScreenHelpers.
 */
package app.vpn.coroutines;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.ui2.ScreenHelpers;
import com.hq.vpn.R;
import com.hq.vpn.presentation.vpn.VpnFragment;

import binding.VpnFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SwitcherViewFactory implements ViewSwitcher.ViewFactory {
   public final VpnFragment fragment;

   public final VpnFragmentBinding binding;

   public SwitcherViewFactory(VpnFragment vpnFragment, VpnFragmentBinding vpnFragmentBinding) {
      this.fragment = vpnFragment;
      this.binding = vpnFragmentBinding;
   }

   @Override
   public final View makeView() {
      VpnFragment vpnFragment = this.fragment;
      VpnFragmentBinding vpnFragmentBinding =this.binding;

      Intrinsics.checkNotNullParameter(vpnFragment, "this$0");
      Intrinsics.checkNotNullParameter(vpnFragmentBinding, "$this_with");

      // requireContext throws if the fragment is not attached, so the switcher may only ask for
      // views while the fragment is attached.
      TextView textView= new TextView(vpnFragment.requireContext());

      textView.setGravity(17);
      // getDimensionPixelOffset truncates to a whole pixel count, which is passed as a float with
      // unit code 0.
      textView.setTextSize( 0, (float)vpnFragment.getResources().getDimensionPixelOffset(R.dimen._10sdp));
      textView.setTextColor(ScreenHelpers.colorOf(vpnFragmentBinding, R.color.black));

      // ViewSwitcher calls this once for each of its two children, so each child gets its own
      // TextView.
      return textView;
   }

}
