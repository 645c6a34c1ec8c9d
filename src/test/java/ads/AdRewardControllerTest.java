/*
 * Checks under Robolectric that a rewarded ad controller starts Pending and, once the main looper
 * runs, ends Failed with a no-fill load error and no ad held.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRewardControllerTest {

  @Test
  public void anUnfilledRewardedAdRequestEndsFailed() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // As ActivityComponentImpl builds the controller over the activity's RewardedAdHolder.
    RewardedAdHolder holder = new RewardedAdHolder(activity);
    AdRewardController controller = new AdRewardController(activity, holder);
    assertEquals(AdRewardController.Status.Pending, controller.getStatus().getValue());

    // The status moves only after the main looper's queued work runs; before this it still reads
    // Pending.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(AdRewardController.Status.Failed, controller.getStatus().getValue());
    // The state flow holds the failure with AdRequest's no-fill code; assertEquals compares it by
    // equals against a fresh instance.
    assertEquals(new RewardedAd.AdRewardEvent.FailedToLoad(AdRequest.ERROR_CODE_NO_FILL), controller.stateFlow.getValue());
    assertEquals(null, holder.getAd());
  }
}
