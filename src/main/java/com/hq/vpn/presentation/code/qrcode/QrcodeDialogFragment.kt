package com.hq.vpn.presentation.code.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.qrcode.collect.QrcodeViewCollector
import app.ui.binding.FrameButtonImageBinding
import kotlinx.coroutines.launch

/**
 * Dialog showing a code (navigation argument "code") as a QR image; the image is drawn by
 * QrcodeViewCollector from the view model's state.
 */
class QrcodeDialogFragment : DialogFragment() {

    /** The bound views while the view exists. */
    @JvmField
    var binding: FrameButtonImageBinding? = null

    val viewModel: QrcodeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameButtonImageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                QrcodeViewCollector(viewModel.state, this@QrcodeDialogFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
