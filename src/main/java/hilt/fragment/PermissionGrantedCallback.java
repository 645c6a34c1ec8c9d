/*
 * Handles a callback that takes a string and a Bundle. When the bundle's is_granted entry is
 * Boolean true, it enables notifications through the view model and then refreshes it. Any other
 * payload is ignored, and the callback returns Unit.
 */
package hilt.fragment;

import android.os.Bundle;

import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGrantedCallback extends Lambda implements Function2 {
    public PermissionGrantedCallback(SettingsNotificationsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final SettingsNotificationsFragment fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        String str = (String) o;
        Bundle bundle = (Bundle) o1;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "data");
        // Comparing with Boolean.TRUE treats a missing key, a null or a non-Boolean value as not
        // granted.
        if (Intrinsics.areEqual(bundle.get("is_granted"), Boolean.TRUE)) {
            SettingsNotificationsViewModel model = fragment.getViewModel();
            // The updating flag is set before the launch, so it is already true when
            // SetNotificationsBlock starts with the model and true.
            model.isUpdating = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetNotificationsBlock(model, true, null));
            // refresh runs right after launch without waiting, so it may run before the coroutine
            // finishes.
            fragment.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
