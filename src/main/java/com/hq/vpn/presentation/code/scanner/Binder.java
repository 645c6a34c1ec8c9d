/*
 * Turns the inflated scanner root view into a ScannerFragmentBinding. It binds the nested toolbar
 * through ToolbarBinding and finds the barcode scanner view. ScannerFragment returns this
 * singleton as its binding inflater. If the toolbar or the scanner view is missing, an exception
 * naming the missing view's ID is thrown.
 */
package com.hq.vpn.presentation.code.scanner;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.hq.vpn.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import databinding.ScannerFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

// Binds the scanner layout to its view binding
public final class Binder extends FunctionReferenceImpl implements Function1 {

    public static final Binder INSTANCE = new Binder();

    public Binder() {
        super(1, ScannerFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/ScannerFragmentBinding;", 0);
    }


    // Looks up every required view and reports the first missing one
    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id starts at the toolbar and moves to the scanner ID only after the toolbar has been
        // found, so the message names the first missing view.
        int id = R.id.vgToolbar;

        View toolbarView = ViewBindings.findChildViewById(view, R.id.vgToolbar);

        if (toolbarView != null) {
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            DecoratedBarcodeView scannerView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view, R.id.zxing_barcode_scanner);
            if (scannerView != null) {
                // The root is cast to ConstraintLayout, so a layout with any other root type
                // throws ClassCastException.
                return new ScannerFragmentBinding((ConstraintLayout) view, toolbar, scannerView);
            }
            // This line is reached only when the toolbar exists but the scanner view does not.
            id = R.id.zxing_barcode_scanner;
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



}
