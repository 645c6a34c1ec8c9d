package account

/**
 * The signed-in account as CompleteBuyingViewModel receives it; the view model keeps no reference
 * and calls nothing on it.
 */
interface AccountRepository
