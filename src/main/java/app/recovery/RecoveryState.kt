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
{
    companion object {
        /**
         * Java callers' copy: each bit set in [mask] keeps the state's value instead of the
         * argument (1 loading, 2 isSuccessful, 4 email, 8 error).
         */
        @JvmStatic
        fun copyState(state: RecoveryState, loading: Boolean, isSuccessful: Boolean?, email: String?, error: String?, mask: Int): RecoveryState =
            RecoveryState(
                if (mask and 1 != 0) state.loading else loading,
                if (mask and 2 != 0) state.isSuccessful else isSuccessful,
                if (mask and 4 != 0) state.email else email!!,
                if (mask and 8 != 0) state.error else error,
            )
    }
}
