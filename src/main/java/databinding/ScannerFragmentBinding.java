/*
 * Binds the scanner screen's layout: a toolbar and a ZXing DecoratedBarcodeView, which shows the
 * camera preview with its viewfinder. bind finds both once by id, and the screen reaches them
 * through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.hq.vpn.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/** View binding of res/layout/scanner_fragment.xml. */
public final class ScannerFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final DecoratedBarcodeView scannerView;

    public ScannerFragmentBinding(ConstraintLayout root, ToolbarBinding toolbar, DecoratedBarcodeView scannerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.scannerView = scannerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ScannerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent's addView puts the scanner view into the hierarchy
     * before bind resolves it.
     */
    public static ScannerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.scanner_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScannerFragmentBinding bind(View rootView) {
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        // The scanner's id, zxing_barcode_scanner, is not named after the field, so renaming the
        // field leaves the layout lookup unchanged.
        DecoratedBarcodeView scannerView = require(rootView, R.id.zxing_barcode_scanner);
        return new ScannerFragmentBinding((ConstraintLayout) rootView, toolbar, scannerView);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
