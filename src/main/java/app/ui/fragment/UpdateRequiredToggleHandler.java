/*
 * Bound function reference that stands in for setChecked on one UpdateRequiredViewModel. invoke
 * writes the view model's checked field directly. Only Boolean.TRUE sets the field to true, while
 * false or null clear it, and FragmentClickListener later reads the field.
 */
package app.ui.fragment;

import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequiredToggleHandler extends FunctionReferenceImpl implements Function1 {
    public UpdateRequiredToggleHandler(Object updateRequiredViewModel) {
        super(1, updateRequiredViewModel, UpdateRequiredViewModel.class, "setChecked", "setChecked(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        UpdateRequiredViewModel viewModel = (UpdateRequiredViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        viewModel.checked = Intrinsics.areEqual(checked, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
