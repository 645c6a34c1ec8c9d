/*
 * No-argument callback that, when invoked, puts the binding's scanner view into continuous
 * decoding with the fragment's barcode callback. It keeps both references from construction and
 * returns Unit.
 */
package app.ui.fragment3;

import com.hq.vpn.presentation.code.scanner.ScannerFragment;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import databinding.ScannerFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BarcodeViewSetup extends Lambda<Unit> implements Function0<Unit> {
    public final ScannerFragment fragment;
    public final ScannerFragmentBinding viewModel;

    @Override
    public final Unit invoke() {
        DecoratedBarcodeView decoratedBarcodeView = this.viewModel.scannerView;
        // The callback is read when the lambda runs, not at construction, so it reflects the
        // fragment's field at that moment.
        BarcodeCallback barcodeCallback = this.fragment.barcodeCallback;
        decoratedBarcodeView.decodeContinuous(barcodeCallback);
        return Unit.INSTANCE;
    }

    public BarcodeViewSetup(ScannerFragmentBinding scannerBinding, ScannerFragment scannerFragment) {
        super(0);
        this.viewModel = scannerBinding;
        this.fragment = scannerFragment;
    }
}
