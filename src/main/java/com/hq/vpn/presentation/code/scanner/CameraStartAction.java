package com.hq.vpn.presentation.code.scanner;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import databinding.ScannerFragmentBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import scan.ScanResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment and reads its binding only when invoked, so it sees the current view.
 */
public final class CameraStartAction extends Lambda implements Function0 {
    public final ScannerFragment fragment;

    public CameraStartAction(ScannerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Starts decoding on the scanner view with the fragment's callback
    @Override
    public final Object invoke() {
        androidx.viewbinding.ViewBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        DecoratedBarcodeView scannerView = ((ScannerFragmentBinding) binding).scannerView;
        ScanResultCallback callback = this.fragment.barcodeCallback;
        scannerView.decodeContinuous(callback);
        // WrappedCallback is an inner class, so it must be built from this DecoratedBarcodeView
        // instance.
        // Mode and callback are set before the decoder thread starts, so decoding begins with them
        // in place.
        return kotlin.Unit.INSTANCE;
    }
    }
