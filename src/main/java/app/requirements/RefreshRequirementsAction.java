/*
 * Zero-argument Kotlin callback bound to one requirements dialog fragment. Invoking it asks that
 * fragment to open the auto-start settings screen.
 */
package app.requirements;

import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshRequirementsAction extends Lambda implements Function0 {
  public final SystemRequirementsDialogFragment fragment;

  public RefreshRequirementsAction(SystemRequirementsDialogFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    SystemRequirementsDialogFragment fragment = this.fragment;
    int state = SystemRequirementsDialogFragment.DEFAULT_STATE;

    fragment.openAutoStartSettings();

    // Function0 must return a value, so Unit stands in for nothing.
    return Unit.INSTANCE;
  }
}
