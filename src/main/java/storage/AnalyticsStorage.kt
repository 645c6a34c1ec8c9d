package storage

/**
 * The counters and timestamps the analytics handlers keep between sessions; a key never written
 * reads as 0.
 */
interface AnalyticsStorage {
    operator fun get(key: String): Long

    operator fun set(key: String, value: Long)
}
