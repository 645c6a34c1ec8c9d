package com.hq.vpn.presentation.code.scanner;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import c8.i_2;

import com.hq.vpn.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import databinding.ScannerFragmentBinding;
import app.ui.binding.ToolbarBinding;

import oh.l_2;

import ph.h_2;

import yh.g0_2;

// Binds the scanner layout to its view binding
public final class Binder extends h_2 implements l_2 {

    public static final Binder INSTANCE = new Binder();

    public Binder() {
        super(1, ScannerFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/ScannerFragmentBinding;", 0);
    }


    // Looks up every required view and reports the first missing one
    @Override
    public final Object i(Object p0) {
        View view = (View) p0;
        g0_2.i(view, "p0");
        // id moves to the scanner view only after the toolbar is found, so the error names the
        // first missing view.
        int id = R.id.vgToolbar;

        View toolbarView = i_2.f(view, R.id.vgToolbar);

        if (toolbarView != null) {
            // The toolbar is an included layout, bound through its own binding class.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            DecoratedBarcodeView scannerView = (DecoratedBarcodeView) i_2.f(view, R.id.zxing_barcode_scanner);
            if (scannerView != null) {
                // The root must be a ConstraintLayout or this cast throws.
                return new ScannerFragmentBinding((ConstraintLayout) view, toolbar, scannerView);
            }
            id = R.id.zxing_barcode_scanner;
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



}
