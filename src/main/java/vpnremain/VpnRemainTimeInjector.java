package vpnremain;

import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment;

/**
 * Fills VpnRemainTimeDialogFragment's rewardAdController. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface VpnRemainTimeInjector {
    void injectVpnRemainTime(VpnRemainTimeDialogFragment fragment);
}
