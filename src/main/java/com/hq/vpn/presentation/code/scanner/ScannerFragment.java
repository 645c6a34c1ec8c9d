package com.hq.vpn.presentation.code.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import bi.w_2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import databinding.ScannerFragmentBinding;
import app.ui.binding.ToolbarBinding;

import localization.LocalizedStringProvider;

import navigation.FragmentClickListener;

import og.k_2;

import oh.a_2;
import oh.l_2;

import permission.PermissionCallback;

import ph.r_2;

import scan.ScanResultCallback;

import app.ui.fragment3.BarcodeViewSetup;
import app.ui.fragment3.FragmentClickHandler;
import app.ui.fragment3.HiltScannerFragment;
import app.ui.fragment3.StateCollector;

import yh.g0_2;

public final class ScannerFragment extends HiltScannerFragment<ScannerFragmentBinding> {

    public ScannerFragment() {
        // The layout must inflate to a ConstraintLayout root, because Binder casts the inflated
        // view to one.
        super(com.hq.vpn.R.layout.scanner_fragment);

        // Provide own view model lazy
        final Fragment owner = this;
        FragmentSupplier ownerProducer = new FragmentSupplier(owner);
        // The view model lives in this fragment's store and is built on the first getViewModel()
        // call.
        viewModelLazy = (ViewModelLazy) x3.d_2.d(owner, r_2.a(ScannerViewModel.class),
                new ViewModelStoreSupplier(ownerProducer),
                new ViewModelFactorySupplier(ownerProducer, owner));

        // Receives the decoded barcodes
        barcodeCallback = new ScanResultCallback(this);
    }

    public static final int DEFAULT_FLAGS = 0;

    // Asks for the camera permission and reports the result to this fragment
    public final n_2 permissionLauncher = (n_2) registerForActivityResult(new d.c_2(), new PermissionCallback(this));

    public final Binder binder = Binder.INSTANCE;
    public final ViewModelLazy viewModelLazy;

    public final ScanResultCallback barcodeCallback;

    /**
     * It must be set before U or getLocalizer runs, because getLocalizer throws while it is null.
     */
    public LocalizedStringProvider l10N;

    // Binds the inflated scanner layout
    @Override
    public final l_2 bindingInflater() {
        return binder;
    }

    @Override
    public final void U(View view) {
        g0_2.i(view, "view");
        r1.a_2 viewBinding = this.binding;
        g0_2.f(viewBinding);
        ScannerFragmentBinding binding = (ScannerFragmentBinding) viewBinding;

        // Set scanner toolbar title
        final ToolbarBinding toolbar = binding.toolbar;
        toolbar.titleText.setText(getLocalizer().getString("code_scan"));

        // Set back button handler
        toolbar.backButton.setOnClickListener(new FragmentClickListener(this, 1));

        // Configure scanner options, only QR codes are decoded
        final DecoratedBarcodeView scannerView = binding.scannerView;
        scannerView.setStatusText("");
        scannerView.setDecoderFactory(new k_2(e4.i_2.p(bc.a_2.QR_CODE)));

        // Initialize scanner
        final DecoratedBarcodeView decoratedBarcodeView = binding.scannerView;
        final Intent initialIntent = requireActivity().getIntent();
        // This comes before the permission request, which may run the setup action at once.
        decoratedBarcodeView.initializeFromIntent(initialIntent);

        // Request camera permission
        a_2 action = new BarcodeViewSetup(binding, this);
        // If the permission is already held, the action runs synchronously inside this call.
        requestCameraPermission(action);

        // Start collecting view model events
        w_2 flow = getViewModel().eventFlow;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        g0_2.h(lifecycleOwner, "viewLifecycleOwner");
        // Collection is scoped to the view lifecycle, not the fragment's.
        h.a_2.q(lifecycleOwner).e(new StateCollector(flow, null, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {}

    @Override
    public final void J() {
        mCalled = true;
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // Resume camera scanning
        r1.a_2 binding = this.binding;
        g0_2.f(binding);
        ((ScannerFragmentBinding) binding).scannerView.resume();
    }

    @Override
    public final void onPause() {
        mCalled = true;
        // Pause camera scanning
        r1.a_2 binding = this.binding;
        g0_2.f(binding);
        ((ScannerFragmentBinding) binding).scannerView.pause();
    }

    /**
     * action runs at most once per call, and only when the permission is already held. Otherwise a
     * snackbar or the permission request is shown, and any result arrives later through
     * PermissionCallback.
     */
    public final void requestCameraPermission(final a_2<dh.k_2> action) {
        // Run the action when the camera permission is granted, otherwise explain or ask for it
        if (c0.a_2.a(requireContext(), "android.permission.CAMERA") == 0) {
            action.invoke();
        } else if (b0.a_2.e(requireActivity())) {
            r1.a_2 binding = this.binding;
            g0_2.f(binding);
            // This branch requests nothing itself; it only shows the snackbar.
            final Snackbar rationale = Snackbar.j(((ScannerFragmentBinding) binding).rootView, getLocalizer().getString("scanner_camera_required"));
            String actionText = getLocalizer().getString("scanner_camera_ok");
            FragmentClickHandler clickHandler = new FragmentClickHandler(this, 0);
            // The snackbar's first child must be a SnackbarContentLayout or this cast throws.
            Button actionView = ((SnackbarContentLayout) rationale.view.getChildAt(0)).getActionView();
            // Null or empty action text hides the button and clears its listener, leaving only the
            // message.
            if (!TextUtils.isEmpty(actionText)) {
                rationale.hasAction = true;
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new g9.g_2(rationale, clickHandler));
            } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                rationale.hasAction = false;
            }
            rationale.show();
        } else {
            // The result is delivered to the PermissionCallback registered with
            // permissionLauncher.
            permissionLauncher.a("android.permission.CAMERA");
        }
    }

    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizer = this.l10N;
        if (localizer == null) {
            g0_2.s("l10N");
            // Even if g0_2.s returns, throw null still ends the call with a NullPointerException.
            throw null;
        }

        return localizer;
    }

    public final ScannerViewModel getViewModel() {
        // The first call creates the view model, and later calls return the same instance.
        return (ScannerViewModel) this.viewModelLazy.getValue();
    }


}
