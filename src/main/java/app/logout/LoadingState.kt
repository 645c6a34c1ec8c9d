package app.logout

/** The logout dialog's state: [isLoading] while the logout request runs. */
data class LoadingState(val isLoading: Boolean) {
    /** Java's default-arguments form: bit 1 of [mask] takes the default (not loading). */
    constructor(isLoading: Boolean, mask: Int, marker: Any?) : this(if (mask and 1 != 0) false else isLoading)
}
