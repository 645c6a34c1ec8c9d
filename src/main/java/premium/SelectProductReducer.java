/*
 * Reducer that picks a product by index from the view model's current state rather than from the
 * state it is given. It then returns a copy of the given state with that product selected; mask
 * 125 keeps every other field.
 */
package premium;

import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import models.PremiumProduct;

public final class SelectProductReducer extends Lambda implements Function1 {
    public final BuyPremiumViewModel viewModel;
    public final int index;

    public SelectProductReducer(BuyPremiumViewModel buyPremiumViewModel, int i) {
        super(1);
        this.viewModel = buyPremiumViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PremiumUiState premiumUiState = (PremiumUiState) obj;
        Intrinsics.checkNotNullParameter(premiumUiState, "it");
        List<PremiumProduct> value = ((PremiumUiState) this.viewModel.state.getValue()).products;

        // An index outside the list throws IndexOutOfBoundsException.
        return PremiumUiState.copy$default(premiumUiState, null, value.get(this.index), false, null, false, false, null, 125);
    }
}
