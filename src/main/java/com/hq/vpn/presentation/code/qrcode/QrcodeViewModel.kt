package com.hq.vpn.presentation.code.qrcode

import androidx.lifecycle.SavedStateHandle
import app.mvi.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the code shown as a QR image by QrcodeDialogFragment. The code comes from the dialog's
 * navigation argument "code" (the fragment arguments land in the saved state handle).
 */
class QrcodeViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /** The text to encode. */
    data class State(val code: String)

    private val mutableState = MutableStateFlow(State(savedStateHandle.get<String>(ARG_CODE).orEmpty()))

    @JvmField
    val state: StateFlow<State> = mutableState.asStateFlow()

    companion object {
        /** Navigation argument holding the code. */
        const val ARG_CODE = "code"
    }
}
