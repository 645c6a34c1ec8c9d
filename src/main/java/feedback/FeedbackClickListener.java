package feedback;

import android.view.View;

import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.VpnViewModel;

import app.vpn.coroutines.VpnState;

/**
 * Click listener of the VPN screen; kind 7 is the server row, which asks for the server list. The
 * request is made only while connected or disconnected, not in between.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final VpnFragment fragment;
    public final int kind;

    public FeedbackClickListener(VpnFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 7) {
            return;
        }
        VpnViewModel viewModel = fragment.getViewModel();
        Object state = viewModel.connectionStateFlow.getValue();
        if (state == VpnState.Connected || state == VpnState.Disconnected) {
            viewModel.send(VpnViewModel.Event.StartRequested.INSTANCE);
        }
    }
}
