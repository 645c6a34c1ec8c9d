/*
 * Runs the main connection screen: a drawer holding the connect button, status switcher, timer,
 * traffic speeds, country row and a side menu. The view-model is created lazily from this
 * fragment's own store and default factory. onViewCreated fills labels from the injected string
 * provider, attaches click listeners, and launches one collector per view-model flow on the view
 * lifecycle scope, each active only while started. A 0-to-100 animator over two seconds feeds a
 * listener that holds this fragment. It is cancelled and cleared in onDestroyView, and back
 * presses close an open drawer before finishing the activity.
 */
package com.hq.vpn.presentation.vpn;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;

import app.about.ActionClickListener;
import app.ui.fragment2.MenuActionClickListener;
import app.ui.fragment2.OptionClickListener;
import app.ui.fragment2.ScreenActionClickListener;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import binding.MenuLayoutBinding;
import binding.VpnFragmentBinding;
import callbacks.DrawerSetupAction;
import app.ui.callbacks.VpnPermissionCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.activity.contract.PassThroughContract;
import app.feedback.ui.FragmentActionClickListener;
import app.ui2.ContextHolder;
import app.ui2.ShareHelper;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import localization.LocalizedStringProvider;
import app.qrcode.collect.GlobalModeClickListener;
import app.ui.fragment.FragmentClickListener;
import app.recovery.code.MainClickListener;
import app.recovery.code.SecondaryClickListener;
import androidx.lifecycle.LifecycleOwnerKt;
import app.vpn.coroutines.BaseBindingFragment;
import app.vpn.coroutines.ConnectionEventCollector;
import app.vpn.coroutines.PlatformLabelsCollector;
import app.vpn.coroutines.ProgressAnimationListener;
import app.vpn.coroutines.RateUsClickListener;
import app.vpn.coroutines.ServerNameCollector;
import app.vpn.coroutines.ServerUiCollector;
import app.vpn.coroutines.StatusCollector;
import app.vpn.coroutines.SwitcherViewFactory;
import app.vpn.coroutines.TrafficStatsCollector;
import app.vpn.coroutines.VpnEventCollector;
import app.vpn.coroutines.VpnFragmentCollectTask;

import com.facebook.internal.m0_2;
import com.facebook.login.IndexedClickListener;
import com.hq.vpn.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VpnFragment extends BaseBindingFragment<VpnFragmentBinding> {

    /**
     * Must be assigned before onViewCreated runs, because every label is read through getL10n,
     * which throws while this is still unset.
     */
    public LocalizedStringProvider l10n;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on the first getViewModel call and reused afterwards. It is scoped to this fragment
     * because both the store and the factory come from the same fragment provider.
     */
    private final ViewModelLazy viewModel;
    public final ViewBinder bindingFactory = ViewBinder.INSTANCE;
    /**
     * Animates from 0f to 100f over 2,000 ms with ease-in-out easing. Update listeners are added
     * in onViewCreated and removed in onDestroyView, so exactly one is attached per view.
     */
    public final ValueAnimator fadeAnimator;

    /**
     * Created in the constructor, since activity-result registration has to happen before the
     * fragment is created. Results are delivered to a VpnPermissionCallback that holds this
     * fragment.
     */
    public final ActivityResultLauncher permissionLauncher;

    public ShareHelper preferences;

    // Closes the side menu if it is open, otherwise finishes the activity
    public final androidx.activity.OnBackPressedCallback backPressedCallback = new androidx.activity.OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Reads the current binding, so it depends on the view being present when back is
            // pressed. START is resolved against the layout direction, so it is the left edge in
            // left-to-right locales and the right edge otherwise.
            DrawerLayout drawerLayout = ((VpnFragmentBinding) VpnFragment.this.binding).drawerLayout;

            boolean isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);

            if (isDrawerOpen) {
                drawerLayout.closeDrawer(GravityCompat.START, true);
            } else {
                requireActivity().finish();
            }
        }
    };

    public ContextHolder settings;

    public VpnFragment() {
        // The layout id is handed to the base class. bindingInflater supplies the ViewBinder that
        // turns that layout's root into the binding.
        super(R.layout.vpn_fragment);

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Both the store provider and the factory provider call the same fragment provider, so the
        // view-model lives in this fragment's store. The creation extras are read from the
        // fragment's defaults at the moment the view-model is created.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VpnViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(fragmentProvider, this)
        );
        new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        this.fadeAnimator = ValueAnimator.ofFloat(0f, 100f);
        this.fadeAnimator.setInterpolator(new FastOutSlowInInterpolator());
        this.fadeAnimator.setDuration(2_000);

        this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(
                new PassThroughContract(),
                new VpnPermissionCallback(this)
        );
    }

    /**
     * Returns the shared ViewBinder, which throws a NullPointerException naming the first missing
     * view if the layout lacks any required id.
     */
    @Override
    public final kotlin.jvm.functions.Function1 bindingInflater() {
        return bindingFactory;
    }

    public final VpnViewModel getViewModel() {
        return (VpnViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the host is a ComponentActivity. If the fragment is not attached,
        // getActivity is null and no back callback is registered.
        ComponentActivity activity = (ComponentActivity)this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if(dispatcher != null) {
                // Registering with this fragment as the lifecycle owner ties the callback to that
                // lifecycle. The dispatcher keeps it active only while the fragment is started and
                // drops it once the fragment is destroyed.
                dispatcher.addCallback(this, this.backPressedCallback);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Added again each time a view is created. onDestroyView removes all listeners, so they do
        // not pile up when the view is recreated.
        fadeAnimator.addUpdateListener(new ProgressAnimationListener(this));

        VpnFragmentBinding views = (VpnFragmentBinding) this.binding;
        DrawerLayout layout = (DrawerLayout) views.drawerLayout;
        // Posting delays the drawer setup until the view's message queue runs it, after
        // onViewCreated has returned, rather than running it during this call.
        layout.post(new DrawerSetupAction(views, 1));

        views.btnShare.setOnClickListener(new ScreenActionClickListener(this, 7));
        views.tvTapToConnect.setText((CharSequence)this.getL10n().getString("vpn_tap_to_connect"));
        views.tvTimerHours.setText((CharSequence)this.getL10n().getString("timer_hours"));
        views.tvTimerMinutes.setText((CharSequence)this.getL10n().getString("timer_minutes"));
        views.tvTimerSeconds.setText((CharSequence)this.getL10n().getString("timer_seconds"));
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.fade_in);
        Intrinsics.checkNotNullExpressionValue(fadeInAnimation, "loadAnimation(requireContext(), R.anim.fade_in)");
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.fade_out);
        Intrinsics.checkNotNullExpressionValue(fadeOutAnimation, "loadAnimation(requireContext(), R.anim.fade_out)");
        views.tvStatus.setInAnimation(fadeInAnimation);
        views.tvStatus.setOutAnimation(fadeOutAnimation);
        // ViewSwitcher.setFactory creates both child views at once. The fade animations set just
        // above then apply to every later text change.
        views.tvStatus.setFactory(new SwitcherViewFactory(this, views));
        // A scrim colour of 0 is fully transparent, so the content behind an open drawer is not
        // dimmed.
        views.drawerLayout.setScrimColor(0);
        views.btnMenu.setOnClickListener(new m0_2(views, 8));
        MenuLayoutBinding menuLayout = views.menuLayout;
        menuLayout.tvGoPremium.setText((CharSequence)this.getL10n().getString("go_premium"));
        menuLayout.tvAlreadyPremium.setText((CharSequence)this.getL10n().getString("premium_already"));
        menuLayout.tvRestorePurchase.setText((CharSequence)this.getL10n().getString("premium_restore_purchase"));
        menuLayout.tvPremium.setText((CharSequence)this.getL10n().getString("premium_title"));
        menuLayout.tvContactSupport.setText((CharSequence)this.getL10n().getString("menu_contact_support"));
        menuLayout.tvShare.setText((CharSequence)this.getL10n().getString("menu_share"));
        menuLayout.tvRateUs.setText((CharSequence)this.getL10n().getString("menu_rate_us"));
        menuLayout.tvFaq.setText((CharSequence)this.getL10n().getString("menu_faq"));
        menuLayout.tvLanguage.setText((CharSequence)this.getL10n().getString("menu_language"));
        menuLayout.tvAboutUs.setText((CharSequence)this.getL10n().getString("menu_about_us"));
        menuLayout.tvLogout.setText((CharSequence)this.getL10n().getString("menu_logout"));
        menuLayout.btnBack.setOnClickListener(new GlobalModeClickListener(views, 8));
        menuLayout.tvAboutUs.setOnClickListener(new FragmentClickListener(this, 7));
        menuLayout.tvRateUs.setOnClickListener(new RateUsClickListener(views, this));
        menuLayout.tvShare.setOnClickListener(new MainClickListener(this, 3));
        menuLayout.tvFaq.setOnClickListener(new SecondaryClickListener(this, 5));
        menuLayout.llLanguage.setOnClickListener(new IndexedClickListener(this, 7));
        menuLayout.tvContactSupport.setOnClickListener(new app.about.FragmentClickListener(this, 10));
        menuLayout.btnBuyPremium.setOnClickListener(new ActionClickListener(this, 8));
        menuLayout.tvRestorePurchase.setOnClickListener(new OptionClickListener(this, 6));
        menuLayout.tvLogout.setOnClickListener(new MenuActionClickListener(this, 4));
        views.btnVpn.setOnClickListener(new FragmentActionClickListener(this, 5));
        views.vgSelectCountry.setOnClickListener(new app.feedback.ui.FragmentClickListener(this, 7));

        StateFlow connectionStateFlow = this.getViewModel().connectionStateFlow;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // launchWhenStarted pauses the collector while the view lifecycle is below STARTED. The
        // scope is cancelled when the view is destroyed, so each collector is tied to one view
        // instance and started again with the next one.
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(new VpnFragmentCollectTask(connectionStateFlow, null, this));
        Flow eventFlow = this.getViewModel().eventFlow;
        LifecycleOwner owner1 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner1, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(owner1).launchWhenStarted(new VpnEventCollector(eventFlow, null, this));
        StateFlow selectedServer = this.getViewModel().selectedServer;
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner2, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(owner2).launchWhenStarted(new ServerUiCollector(selectedServer, null, this));

        StateFlow uiStateFlow = this.getViewModel().uiStateFlow;
        LifecycleOwner owner3 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner3, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(owner3).launchWhenStarted(new PlatformLabelsCollector(uiStateFlow, null, this));

        StateFlow reportFlow = this.getViewModel().reportFlow;
        LifecycleOwner owner4 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner4, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(owner4).launchWhenStarted(new TrafficStatsCollector(reportFlow, null, this));

        Flow effectFlow = this.getViewModel().effectFlow;
        LifecycleOwner owner5 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner5, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(owner5).launchWhenStarted(new ConnectionEventCollector(effectFlow, null, this));
        StateFlow connectionStatusFlow = this.getViewModel().connectionStatusFlow;
        LifecycleOwner owner6 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner6, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(owner6).launchWhenStarted(new StatusCollector(connectionStatusFlow, null, this));

        StateFlow serverListFlow = this.getViewModel().serverListFlow;
        LifecycleOwner owner7 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner7, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(owner7).launchWhenStarted(new ServerNameCollector(serverListFlow, null, this));
        // Called after all collectors are launched. The StateFlow collectors still receive the
        // latest value whenever they start, because a StateFlow always hands new collectors its
        // current value.
        this.getViewModel().updateSelectedServer();
    }

    public final LocalizedStringProvider getL10n() {
        LocalizedStringProvider local = this.l10n;
        if (local == null) {
            // The call always throws UninitializedPropertyAccessException. The throw after it is
            // never reached and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }
        return local;
    }

    /** The strings of the status and language labels: the same provider as l10n. */
    public final LocalizedStringProvider getLocalizationHelper() {
        return getL10n();
    }

    /** Clipboard and sharing actions of the screen (the injected share helper). */
    public final ShareHelper getActionResolver() {
        return preferences;
    }

    /** The hosting activity, where the permission-denied snackbar is shown. */
    public final ContextHolder getNotifier() {
        // A new holder is made on every call. requireActivity throws IllegalStateException if the
        // fragment is no longer attached.
        return new ContextHolder(requireActivity());
    }

    @Override
    public final void onDestroyView() {
        // Stops any running animation before the view goes away. Removing the listeners drops the
        // one holding this fragment, so no late update touches a destroyed binding.
        fadeAnimator.cancel();
        fadeAnimator.removeAllUpdateListeners();
        super.onDestroyView();
    }
}
