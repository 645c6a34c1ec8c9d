/*
 * Renders a PremiumUiState onto the premium screen: the adapter refreshes only when its products
 * or selected id changed, then loaders, buttons, the product and e-mail groups, error text and
 * page indicator follow the state flags.
 */
package premium

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import bindings.PremiumFragmentBinding as BuyPremiumBinding
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment

internal suspend fun BuyPremiumFragment.collectViewState(state: PremiumUiState) {
    with(binding as BuyPremiumBinding) {
        with(adapter) {
            if (this.products != state.products) {
                this.products = state.products
                refresh()
            }
            if (this.selectedId != state.selectedProduct?.subscription?.id) {
                this.selectedId = state.selectedProduct?.subscription?.id
                refresh()
            }
        }

        pbLoading.isVisible = state.loading
        pbBuying.isVisible = state.buying

        // Needs neither loading nor buying and at least one product; an empty list keeps it
        // disabled.
        btnBuy.isEnabled = !state.loading && !state.buying && state.products.isNotEmpty()
        groupProducts.isVisible = !state.buying && !state.showEmailForm
        groupForm.isVisible = state.showEmailForm
        etEmail.isEnabled = !state.loading
        // Keeps its layout space while hidden.
        btnSend.isInvisible = !(!state.loading && state.showEmailForm)
        btnSend.isEnabled = !state.email.isBlank()
        tvEmailLabel.isVisible = state.showEmailForm
        etEmail.isVisible = state.showEmailForm
        tvError.text = state.error
        btnRestore.isVisible = !state.buying && !state.showEmailForm

        val buyButtonText = strings.get("premium_buy_code")
        btnBuy.text = buyButtonText

        pageIndicator.setCount(state.products.count())
    }
}
