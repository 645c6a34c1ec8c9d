package premium

/** Events of the buy-premium screen that its fragment handles itself. */
sealed interface PurchaseVariant : PremiumEvent {
    /** The user chose to give the e-mail through a Google account. */
    data object ShowGoogleSignIn : PurchaseVariant

    /** The purchase is complete and the screen's activity closes. */
    data object Success : PurchaseVariant
}
