package billing.model

/** The account and profile ids a purchase is tagged with in the store. */
interface ObfuscatedIds {
    val accountId: String
    val profileId: String
}
