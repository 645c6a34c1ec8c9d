/*
 * Makes b5.EventLogger another name for logging.AnalyticsLogger, the same type.
 */
package b5

typealias EventLogger = logging.AnalyticsLogger
