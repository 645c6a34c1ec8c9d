package com.hq.vpn.presentation.premium.buy

import premium.PremiumUiState

/* The screen state under the names BuyPremiumFragment renders it by. */

/** A purchase is under way. */
val PremiumUiState.isBuying: Boolean get() = buying

/** The e-mail (or the products) is being sent or loaded. */
val PremiumUiState.isSending: Boolean get() = loading

/** The e-mail form is shown instead of the feature pages. */
val PremiumUiState.isFormMode: Boolean get() = showEmailForm
