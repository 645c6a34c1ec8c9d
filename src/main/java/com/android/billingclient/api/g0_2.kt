package com.android.billingclient.api

/** The app's duration formatter (R8 placed it in this package). */
object g0_2 {
    /** [seconds] as "HH:mm:ss"; hours go past 24 when needed. */
    @JvmStatic
    fun d(seconds: Long): String =
        String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
