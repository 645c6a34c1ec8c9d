/*
 * Scans QR codes with the camera and passes events through a fragment-scoped view model. The
 * constructor builds the ScannerViewModel lazy and the ScanResultCallback. onViewCreated binds the
 * toolbar, restricts the decoder, applies the activity intent to the scanner, then requests camera
 * permission; BarcodeViewSetup runs right away only if the permission is already held. onResume
 * and onPause resume and pause the scanner view, and every step that touches the view needs the
 * binding that the base class sets through Binder.
 */
package com.hq.vpn.presentation.code.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.SharedFlow;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import databinding.ScannerFragmentBinding;
import app.ui.binding.ToolbarBinding;

import localization.LocalizedStringProvider;

import app.ui.fragment.FragmentClickListener;

import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import permission.PermissionCallback;

import kotlin.jvm.internal.Reflection;

import scan.ScanResultCallback;

import app.ui.fragment3.BarcodeViewSetup;
import app.ui.fragment3.FragmentClickHandler;
import app.ui.fragment3.HiltScannerFragment;
import app.ui.fragment3.StateCollector;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerFragment extends HiltScannerFragment<ScannerFragmentBinding> {

    public ScannerFragment() {
        super(com.hq.vpn.R.layout.scanner_fragment);

        // Provide own view model lazy
        final Fragment owner = this;
        FragmentSupplier ownerProducer = new FragmentSupplier(owner);
        // Both suppliers share one ownerProducer that returns this fragment, so the view model
        // lives in this fragment's store.
        viewModelLazy = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(ScannerViewModel.class),
                new ViewModelStoreSupplier(ownerProducer),
                () -> getDefaultViewModelCreationExtras(), new ViewModelFactorySupplier(ownerProducer, owner));

        // Receives the decoded barcodes
        barcodeCallback = new ScanResultCallback(this);
    }

    public static final int DEFAULT_FLAGS = 0;

    // Asks for the camera permission and reports the result to this fragment
    public final ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionCallback(this));

    public final Binder binder = Binder.INSTANCE;
    public final ViewModelLazy viewModelLazy;

    /**
     * Built in the constructor before any view exists. CameraStartAction passes this same object
     * to decodeContinuous.
     */
    public final ScanResultCallback barcodeCallback;

    /**
     * Not assigned in this class. getLocalizer throws until something sets it, and onViewCreated
     * reads it immediately.
     */
    public LocalizedStringProvider l10N;

    // Binds the inflated scanner layout
    @Override
    public final Function1 bindingInflater() {
        return binder;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        // Throws if the base class has not set the binding before this callback.
        Intrinsics.checkNotNull(viewBinding);
        ScannerFragmentBinding binding = (ScannerFragmentBinding) viewBinding;

        // Set scanner toolbar title
        final ToolbarBinding toolbar = binding.toolbar;
        // The title comes from a localizer key, replacing any text in the toolbar layout.
        toolbar.titleText.setText(getLocalizer().getString("code_scan"));

        // Set back button handler
        toolbar.backButton.setOnClickListener(new FragmentClickListener(this, 1));

        // Configure scanner options, only QR codes are decoded
        final DecoratedBarcodeView scannerView = binding.scannerView;
        // An empty status text leaves the scanner view's status line blank.
        scannerView.setStatusText("");
        // The factory receives a one-element list, so adding formats to that list widens what the
        // scanner accepts.
        scannerView.setDecoderFactory(new DefaultDecoderFactory(kotlin.collections.CollectionsKt.listOf(com.google.zxing.BarcodeFormat.QR_CODE)));

        // Initialize scanner
        final DecoratedBarcodeView decoratedBarcodeView = binding.scannerView;
        final Intent initialIntent = requireActivity().getIntent();
        // Scanner settings are read from the host activity's intent here. This happens before
        // permission is requested, so the view is configured before the camera can start.
        decoratedBarcodeView.initializeFromIntent(initialIntent);

        // Request camera permission
        Function0 action = new BarcodeViewSetup(binding, this);
        // BarcodeViewSetup holds the binding and this fragment. requestCameraPermission invokes it
        // immediately only when the permission is already granted.
        requestCameraPermission(action);

        // Start collecting view model events
        SharedFlow flow = getViewModel().eventFlow;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // Collection pauses while the view is below STARTED and ends when the view lifecycle is
        // destroyed.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new StateCollector(flow, null, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {}

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // onResume follows onViewCreated, so the binding is expected to be set, and the null check
        // throws otherwise.
        super.onResume();
        // Resume camera scanning
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ScannerFragmentBinding) binding).scannerView.resume();
    }

    @Override
    public final void onPause() {
        // Pausing the scanner view after super stops the camera preview and decoding whenever the
        // fragment is not resumed.
        super.onPause();
        // Pause camera scanning
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ScannerFragmentBinding) binding).scannerView.pause();
    }

    /**
     * Takes one of three paths. With the permission granted, the action runs at once. If the
     * rationale should be shown, a snackbar explains why and its button goes to
     * FragmentClickHandler. Otherwise the system request is launched and PermissionCallback gets
     * the result. In the last two paths the action is not called here.
     */
    public final void requestCameraPermission(final Function0<kotlin.Unit> action) {
        // Run the action when the camera permission is granted, otherwise explain or ask for it
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            // The value 0 is PackageManager.PERMISSION_GRANTED, so this branch runs only when the
            // camera permission is already held.
            action.invoke();
        } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.CAMERA")) {
            // This branch is taken when the system says a rationale should be shown, typically
            // after an earlier denial.
            androidx.viewbinding.ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed, for example by
            // tapping its action, which is handled with selector 0.
            final Snackbar rationale = Snackbar.make(((ScannerFragmentBinding) binding).root, getLocalizer().getString("scanner_camera_required"), Snackbar.LENGTH_INDEFINITE);
            String actionText = getLocalizer().getString("scanner_camera_ok");
            FragmentClickHandler clickHandler = new FragmentClickHandler(this, 0);
            rationale.setAction(actionText, clickHandler);
            rationale.show();
        } else {
            // PermissionCallback, registered at construction, receives the granted or denied
            // result of this request.
            permissionLauncher.launch("android.permission.CAMERA");
        }
    }

    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizer = this.l10N;
        if (localizer == null) {
            // This call always throws, so the throw on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }

        return localizer;
    }

    public final ScannerViewModel getViewModel() {
        // Returns the same instance on every call once the lazy has created it.
        return (ScannerViewModel) this.viewModelLazy.getValue();
    }


}
