package jg

/** Analytics of the purchase screens: a failed restore or purchase is reported here. */
fun interface a_2 {
    fun trackError(error: Throwable)
}
