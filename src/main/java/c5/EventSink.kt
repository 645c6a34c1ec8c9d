/*
 * Gives queue.AnalyticsQueue the second name EventSink; both denote one type.
 */
package c5

typealias EventSink = queue.AnalyticsQueue
