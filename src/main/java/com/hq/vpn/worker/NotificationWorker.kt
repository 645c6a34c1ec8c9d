package com.hq.vpn.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import localization.LocalizedStringProvider
import notifications.NotificationScheduler
import notifications.ReminderScheduler

/**
 * The periodic "notification" work: when the reminder time the user set has come, posts the
 * reminder (localized title and text) and clears the reminder time.
 */
class NotificationWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationScheduler: NotificationScheduler,
    private val reminderScheduler: ReminderScheduler,
    private val l10N: LocalizedStringProvider,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        if (reminderScheduler.isDue(System.currentTimeMillis())) {
            notificationScheduler.show(
                applicationContext,
                l10N.format("reminders_title"),
                l10N.format("reminders_test"),
            )
            reminderScheduler.clear()
        }
        return Result.success()
    }
}
