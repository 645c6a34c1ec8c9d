/*
 * Closed set of one-shot effects a recovery screen reacts to.
 */
package app.recovery

sealed class RecoveryEffect {

    data object ShowError : RecoveryEffect()

    data object ShowSuccess : RecoveryEffect()

    data object NavigateBack : RecoveryEffect()
}
