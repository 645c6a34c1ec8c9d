/*
 * Handles a result delivered back to the code menu screen: it clears the stored result on the
 * previous back-stack entry, then starts the next step on the code menu view model. The result
 * value itself is ignored; only its arrival matters, and the return value is always Unit.
 */
package app.ui.fragment2;

import androidx.lifecycle.SavedStateHandle;

import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CodeMenuResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CodeMenuFragment fragment;

    public CodeMenuResultHandler(CodeMenuFragment codeMenuFragment) {
        super(1);
        this.fragment = codeMenuFragment;
    }

    @Override
    public final Object invoke(Object result) {
        // The previous entry is null when the menu is the first destination, and then nothing is
        // removed.
        NavBackStackEntry previousEntry = NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
        if (previousEntry != null) {
            SavedStateHandle handle = previousEntry.getSavedStateHandle();
            if (handle != null) {
                // Consume the "result" entry so it is not delivered again
                handle.remove("result");
            }
        }
        CodeMenuViewModel model = this.fragment.getViewModel();
        // Runs in the view model's scope, so the task is cancelled when the view model is cleared,
        // not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeMenuNextTask(model, null));
        return kotlin.Unit.INSTANCE;
    }
}
