package app.injection;

import com.hq.vpn.AppActivity;

public final class ActivityLifecycleCallback implements c.b_2 {
  public final BaseActivity activity;

  public ActivityLifecycleCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    // The flag lives on the activity, so the activity is injected only once however often a()
    // runs.
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityInjector) activity.d()).inject((AppActivity) activity);
    }
  }
}
