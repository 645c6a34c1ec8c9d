package app.recovery

/**
 * isSuccessful is null until a reset attempt returns. error is set only on failure.
 */
data class RecoveryState(
    val loading: Boolean,
    val isSuccessful: Boolean?,
    val email: String,
    val error: String?
)
