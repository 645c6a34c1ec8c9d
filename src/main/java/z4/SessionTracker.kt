/*
 * Lets callers refer to environment.EnvironmentProvider under the name SessionTracker.
 */
package z4

typealias SessionTracker = environment.EnvironmentProvider
