/*
 * Injects an activity the first time its context becomes available, through the activity's
 * component; the shared injected flag prevents a second injection.
 */
package app.injection;

import com.hq.vpn.AppActivity;

public final class ActivityLifecycleCallback implements androidx.activity.contextaware.OnContextAvailableListener {
  public final BaseActivity activity;

  public ActivityLifecycleCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // The cast below throws ClassCastException if the activity is not an AppActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityInjector) activity.generatedComponent()).inject((AppActivity) activity);
    }
  }
}
