package androidx.recyclerview.widget;

import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel;

/** R8 outline (app code, placed in this package): the name of an unboxed AdState value. */
public final class g_2 {
    private g_2() {
    }

    public static String b(int value) {
        return VpnRemainTimeViewModel.AdState.name(value);
    }
}
