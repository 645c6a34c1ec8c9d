package purchase

/**
 * The purchases as CompleteBuyingViewModel receives them; the view model keeps no reference and
 * calls nothing on it.
 */
interface PurchaseRepository
