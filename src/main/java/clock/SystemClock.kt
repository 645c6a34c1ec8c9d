package clock

/**
 * The wall clock.
 */
object SystemClock {
    fun now(): Long = System.currentTimeMillis()
}
