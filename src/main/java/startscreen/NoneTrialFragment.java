/*
 * Shows the no-trial dialog: once the view exists, it fills the title, text and button labels from
 * localized string keys and attaches click listeners to the close, back and buy buttons. The
 * binding comes from NoneTrialBinder through bindingInflater. onCreate runs the base class's
 * observe hooks, which do nothing for this dialog.
 */
package startscreen;

import android.os.Bundle;
import android.view.View;

import app.about.ActionClickListener;
import app.about.FragmentClickListener;
import app.ui.binding.NoneTrialBinding;
import app.ui.fragment2.OptionClickListener;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NoneTrialFragment extends NoneTrialBaseFragment<NoneTrialBinding> {
   public static final int $stable = 0;
   public final NoneTrialBinder binder = NoneTrialBinder.INSTANCE;

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The base fragment must have set binding before onViewCreated runs; checkNotNull fails
      // otherwise.
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      NoneTrialBinding binding = (NoneTrialBinding) viewBinding;
      // Each label is fetched by key from the localizer on every view creation, so a recreated
      // view picks up the current language.
      binding.tvTitle.setText(this.getLocalizer().getString("none_trial_title"));
      binding.tvText.setText(this.getLocalizer().getString("none_trial_text"));
      binding.btnBuy.setText(this.getLocalizer().getString("none_trial_subscriptions"));
      binding.btnBack.setText(this.getLocalizer().getString("none_trial_cancel"));
      binding.btnClose.setOnClickListener(new FragmentClickListener(this, 8));
      binding.btnBack.setOnClickListener(new ActionClickListener(this, 6));
      binding.btnBuy.setOnClickListener(new OptionClickListener(this, 4));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.observeState();
      this.observeEvents();
   }

   @Override
   public final Function1 bindingInflater() {
      // Returns the shared binder so the base class can turn the inflated view into a
      // NoneTrialBinding.
      return this.binder;
   }
}
