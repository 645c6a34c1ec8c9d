package scan

import androidx.lifecycle.viewModelScope
import app.ui.fragment3.OnScanJob
import com.hq.vpn.presentation.code.scanner.ScannerFragment
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import kotlinx.coroutines.launch

/**
 * Receives the codes the scanner view decodes (QR only) and hands each one to the scanner's view
 * model, which passes it back to the screen that opened the scanner.
 */
class ScanResultCallback(private val fragment: ScannerFragment) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        val code = result.text ?: return
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch { OnScanJob(viewModel, code).run() }
    }
}
