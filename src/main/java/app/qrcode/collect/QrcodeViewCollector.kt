/*
 * Shows the dialog's QR code: invoking the object collects the state flow with a collector that
 * encodes each state's code string into a square QR bitmap and sets it on the dialog's image view.
 * Collection suspends until the flow ends, so each state that encodes replaces the previous image.
 */
package app.qrcode.collect

import com.hq.vpn.presentation.code.qrcode.QrcodeDialogFragment
import com.hq.vpn.presentation.code.qrcode.QrcodeViewModel
import app.ui.binding.FrameButtonImageBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/** Side of the drawn QR image, in pixels. */
private const val QR_SIZE = 512

object QrcodeViewCollector {
    @JvmStatic suspend operator fun invoke(flow: Flow<QrcodeViewModel.State>, dialog: QrcodeDialogFragment) {
        flow.collect(QrcodeBitmapCollector(dialog))
    }

    class QrcodeBitmapCollector(private val dialog: QrcodeDialogFragment) : FlowCollector<QrcodeViewModel.State> {
        override suspend fun emit(value: QrcodeViewModel.State) {
            // Any failure while encoding or showing the code leaves the image unchanged.
            runCatching {
                val bitmap = BarcodeEncoder().encodeBitmap(value.code, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
                (dialog.binding as FrameButtonImageBinding).imageView.setImageBitmap(bitmap)
            }
        }
    }
}
