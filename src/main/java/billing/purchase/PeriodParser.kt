package billing.purchase

/**
 * Reads one part of an ISO 8601 period as the store gives it ("P1Y", "P6M", "P1W", "P3D", "P1Y2M"...).
 */
object PeriodParser {
    const val YEARS_PART = 'Y'
    const val MONTHS_PART = 'M'
    const val WEEKS_PART = 'W'
    const val DAYS_PART = 'D'

    /** The number before [part] in the date section of [period], or 0 when that part is absent. */
    fun parsePart(period: String, part: Char): Int {
        val date = period.uppercase().removePrefix("P").substringBefore('T')
        return Regex("(\\d+)$part").find(date)?.groupValues?.get(1)?.toInt() ?: 0
    }
}
