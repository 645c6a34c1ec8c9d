/*
 * Analytics storage under the name EventStorage; both names are one type.
 */
package d5

typealias EventStorage = storage.AnalyticsStorage
