/*
 * Lets analytics code refer to the shared analytics storage under this name.
 */
package analytics.storage

typealias PreferenceStore = storage.AnalyticsStorage
