package billing.model

/** The app's parameters of a purchase flow: the ids the purchase is tagged with. */
data class BillingFlowParams(
    override val accountId: String,
    override val profileId: String,
) : ObfuscatedIds
