package app.ui2

/** The app's duration formatter. */
object DurationFormat {
    /** [seconds] as "HH:mm:ss"; hours go past 24 when needed. */
    @JvmStatic
    fun format(seconds: Long): String =
        String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
