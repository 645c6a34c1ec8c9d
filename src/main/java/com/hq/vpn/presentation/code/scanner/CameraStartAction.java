package com.hq.vpn.presentation.code.scanner;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import databinding.ScannerFragmentBinding;

import oh.a_2;

import ph.j_2;

import scan.ScanResultCallback;

import yh.g0_2;

/**
 * Holds the fragment and reads its binding only when invoked, so it sees the current view.
 */
public final class CameraStartAction extends j_2 implements a_2 {
    public final ScannerFragment fragment;

    public CameraStartAction(ScannerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Starts decoding on the scanner view with the fragment's callback
    @Override
    public final Object invoke() {
        r1.a_2 binding = this.fragment.binding;
        g0_2.f(binding);
        DecoratedBarcodeView scannerView = ((ScannerFragmentBinding) binding).scannerView;
        ScanResultCallback callback = this.fragment.barcodeCallback;
        BarcodeView barcodeView = scannerView.barcodeView;
        // WrappedCallback is an inner class, so it must be built from this DecoratedBarcodeView
        // instance.
        DecoratedBarcodeView.WrappedCallback wrappedCallback = scannerView.new WrappedCallback(callback);
        // Mode and callback are set before the decoder thread starts, so decoding begins with them
        // in place.
        barcodeView.decodeMode = 3;
        barcodeView.callback = wrappedCallback;
        barcodeView.startDecoderThread();
        return dh.k_2.a;
    }
    }
