package callbacks;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.hq.vpn.presentation.settings.SettingsFragment;
import com.hq.vpn.presentation.settings.SettingsViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click on the settings screen's auto protect row (kind 2): sends Refresh to the screen's action
 * stream, on which the security settings open.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public LayoutClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 2) {
            SettingsViewModel model = ((SettingsFragment) fragment).getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, completion) -> model.getMutableEvents().emit(SettingsViewModel.Action.Refresh.INSTANCE, completion));
        }
    }
}
