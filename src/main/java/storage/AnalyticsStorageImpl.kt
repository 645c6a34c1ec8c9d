/*
 * Backs AnalyticsStorage with the private "analytics" shared preferences; absent keys read as 0
 * and writes are saved asynchronously through apply.
 */
package storage

import android.content.Context

/**
 * Keeps the values in the "analytics" shared preferences.
 */
class AnalyticsStorageImpl(context: Context) : AnalyticsStorage {
    private val preferences = context.getSharedPreferences("analytics", Context.MODE_PRIVATE)

    override fun get(key: String): Long = preferences.getLong(key, 0L)

    override fun set(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
