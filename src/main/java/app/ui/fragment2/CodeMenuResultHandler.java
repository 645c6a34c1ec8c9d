package app.ui.fragment2;

import androidx.lifecycle.a0_2;

import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;

import i8.x_2;

/**
 * The argument is ignored. The stored "result" entry is cleared first, then the model goes to
 * CodeMenuNextTask.
 */
public final class CodeMenuResultHandler extends ph.j_2 implements oh.l_2 {
    public final CodeMenuFragment fragment;

    public CodeMenuResultHandler(CodeMenuFragment codeMenuFragment) {
        super(1);
        this.fragment = codeMenuFragment;
    }

    @Override
    public final Object i(Object result) {
        c1.j_2 previousEntry = com.google.android.play.core.appupdate.d_2.d(this.fragment).j();
        // Without a previous entry or its handle, the clearing is skipped, but the task is still
        // started.
        if (previousEntry != null) {
            a0_2 handle = previousEntry.d();
            if (handle != null) {
                // Consume the "result" entry so it is not delivered again
                handle.a.remove("result");
                a0_2.b_2 liveData = (a0_2.b_2) handle.c.remove("result");
                if (liveData != null) {
                    liveData.m = null;
                }
            }
        }
        CodeMenuViewModel model = this.fragment.getViewModel();
        x_2.o(com.google.android.play.core.appupdate.d_2.e(model), null, new CodeMenuNextTask(model, null), 3);
        return dh.k_2.a;
    }
}
