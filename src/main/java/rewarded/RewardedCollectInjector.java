package rewarded;

import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogFragment;

/**
 * Member injection for ConfirmRewardedAdDialogFragment. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface RewardedCollectInjector {
    void injectConfirmRewardedAd(ConfirmRewardedAdDialogFragment fragment);
}
