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
import androidx.fragment.app.n_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.o_2;

import about.AboutClickListener;
import app.about.ActionClickListener;
import app.ui.fragment2.MenuActionClickListener;
import app.ui.fragment2.OptionClickListener;
import app.ui.fragment2.ScreenActionClickListener;
import bi.c_2;
import bi.x_2;
import binding.MenuLayoutBinding;
import binding.VpnFragmentBinding;
import callbacks.DrawerSetupAction;
import app.ui.callbacks.VpnPermissionCallback;
import app.jalrinia.JalriNiaHelper;
import app.activity.contract.PassThroughContract;
import feedback.FeedbackClickListener;
import app.feedback.ui.FragmentActionClickListener;
import app.ui2.ContextHolder;
import app.ui2.ShareHelper;
import interpolation.EaseInterpolator;
import localization.LocalizedStringProvider;
import app.qrcode.collect.GlobalModeClickListener;
import navigation.FragmentClickListener;
import app.recovery.code.MainClickListener;
import app.recovery.code.SecondaryClickListener;
import scopes.LifecycleScopes;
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
import com.facebook.login.g_2;
import com.hq.vpn.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import yh.g0_2;

/**
 * Hosts the connection screen and its side menu. The view model, animator and permission launcher
 * are fields, so they live as long as the fragment, while the views they touch are rebound in
 * every U call.
 */
public final class VpnFragment extends BaseBindingFragment<VpnFragmentBinding> {

    public LocalizedStringProvider l10n;

    public static final int DEFAULT_INDEX = 0;

    public final e0_2 viewModel;
    public final ViewBinder bindingFactory = ViewBinder.INSTANCE;
    public final ValueAnimator fadeAnimator;

    public final n_2 permissionLauncher;

    public ShareHelper preferences;

    // Closes the side menu if it is open, otherwise finishes the activity
    public final androidx.activity.f_2 backPressedCallback = new androidx.activity.f_2(true) {
        @Override
        public void a() {
            DrawerLayout drawerLayout = ((VpnFragmentBinding) VpnFragment.this.binding).drawerLayout;
            // A null result means no drawer sits at the start edge, and that counts as closed.
            View drawerHelper = drawerLayout.e(GravityCompat.START);

            boolean isDrawerOpen = drawerHelper != null && drawerLayout.m(drawerHelper);

            if (isDrawerOpen) {
                // Only the drawer closes here; the activity stays open.
                drawerLayout.c( true);
            } else {
                c0().finish();
            }
        }
    };

    public ContextHolder settings;

    public VpnFragment() {
        super(R.layout.vpn_fragment);

        // One producer feeds both the store and factory lookups, so the view model is scoped to
        // this fragment rather than to its activity.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = (e0_2) JalriNiaHelper.createViewModelLazy(
                this,
                ph.r_2.a(VpnViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                new ViewModelFactoryProvider(fragmentProvider, this)
        );
        new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        // Runs from 0 to 100 over 2,000 ms. At 1,000 ms half the duration has passed, but the
        // value reported then depends on EaseInterpolator.
        this.fadeAnimator = ValueAnimator.ofFloat(0f, 100f);
        this.fadeAnimator.setInterpolator(new EaseInterpolator());
        this.fadeAnimator.setDuration(2_000);

        // Created together with the other fields, before any lifecycle callback runs on this
        // fragment.
        this.permissionLauncher = (n_2) b0(
                new PassThroughContract(),
                new VpnPermissionCallback(this)
        );
    }

    @Override
    public final oh.l_2 bindingInflater() {
        return bindingFactory;
    }

    public final VpnViewModel getViewModel() {
        // Each call goes through getValue on the same holder, so callers share one instance.
        return (VpnViewModel) viewModel.getValue();
    }

    @Override
    public final void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);

        // With no activity attached, or no dispatcher on it, the callback is never registered and
        // back presses skip the drawer handling.
        ComponentActivity activity = (ComponentActivity)this.m();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.g;
            if(dispatcher != null) {
                dispatcher.a(this, this.backPressedCallback);
            }
        }
    }

    @Override
    public final void U(View view) {
        g0_2.i(view, "view");

        // A new listener is added on every U call. K removes them all, so they do not pile up if U
        // runs again later.
        fadeAnimator.addUpdateListener(new ProgressAnimationListener(this));

        VpnFragmentBinding views = (VpnFragmentBinding) this.binding;
        DrawerLayout layout = (DrawerLayout) views.drawerLayout;
        // Posted rather than run now, so it runs on a later pass of the main thread queue instead
        // of in the middle of this setup.
        layout.post(new DrawerSetupAction(views, 1));

        views.btnShare.setOnClickListener(new ScreenActionClickListener(this, 7));
        // All labels come from l10n, so this is the first point that throws if l10n was never
        // assigned.
        views.tvTapToConnect.setText((CharSequence)this.getL10n().getString("vpn_tap_to_connect"));
        views.tvTimerHours.setText((CharSequence)this.getL10n().getString("timer_hours"));
        views.tvTimerMinutes.setText((CharSequence)this.getL10n().getString("timer_minutes"));
        views.tvTimerSeconds.setText((CharSequence)this.getL10n().getString("timer_seconds"));
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this.d0(), R.anim.fade_in);
        g0_2.h(fadeInAnimation, "loadAnimation(requireContext(), R.anim.fade_in)");
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(this.d0(), R.anim.fade_out);
        g0_2.h(fadeOutAnimation, "loadAnimation(requireContext(), R.anim.fade_out)");
        // The animations and the factory must be in place before anything sets text on tvStatus. A
        // TextSwitcher needs its factory to have built its child views, and the status collector
        // below updates it.
        views.tvStatus.setInAnimation(fadeInAnimation);
        views.tvStatus.setOutAnimation(fadeOutAnimation);
        views.tvStatus.setFactory(new SwitcherViewFactory(this, views));
        // Colour 0 is fully transparent, so the content is not dimmed while the drawer is open.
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
        menuLayout.llLanguage.setOnClickListener(new g_2(this, 7));
        menuLayout.tvContactSupport.setOnClickListener(new AboutClickListener(this, 10));
        menuLayout.btnBuyPremium.setOnClickListener(new ActionClickListener(this, 8));
        menuLayout.tvRestorePurchase.setOnClickListener(new OptionClickListener(this, 6));
        menuLayout.tvLogout.setOnClickListener(new MenuActionClickListener(this, 4));
        views.btnVpn.setOnClickListener(new FragmentActionClickListener(this, 5));
        views.vgSelectCountry.setOnClickListener(new FeedbackClickListener(this, 7));

        // Collectors are launched only after every view is wired and labelled, so the first value
        // from any flow finds its views ready. Each flow gets its own collector and its own scope
        // lookup.
        x_2 connectionStateFlow = this.getViewModel().connectionStateFlow;
        o_2 owner = this.y();
        g0_2.h(owner, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner).e(new VpnFragmentCollectTask(connectionStateFlow, null, this));
        c_2 eventFlow = this.getViewModel().eventFlow;
        o_2 owner1 = this.y();
        g0_2.h(owner1, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner1).e(new VpnEventCollector(eventFlow, null, this));
        x_2 selectedServer = this.getViewModel().selectedServer;
        o_2 owner2 = this.y();
        g0_2.h(owner2, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner2).e(new ServerUiCollector(selectedServer, null, this));

        x_2 uiStateFlow = this.getViewModel().uiStateFlow;
        o_2 owner3 = this.y();
        g0_2.h(owner3, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner3).e(new PlatformLabelsCollector(uiStateFlow, null, this));

        x_2 reportFlow = this.getViewModel().reportFlow;
        o_2 owner4 = this.y();
        g0_2.h(owner4, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner4).e(new TrafficStatsCollector(reportFlow, null, this));

        c_2 effectFlow = this.getViewModel().effectFlow;
        o_2 owner5 = this.y();
        g0_2.h(owner5, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner5).e(new ConnectionEventCollector(effectFlow, null, this));
        x_2 connectionStatusFlow = this.getViewModel().connectionStatusFlow;
        o_2 owner6 = this.y();
        g0_2.h(owner6, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner6).e(new StatusCollector(connectionStatusFlow, null, this));

        x_2 serverListFlow = this.getViewModel().serverListFlow;
        o_2 owner7 = this.y();
        g0_2.h(owner7, "viewLifecycleOwner");
        LifecycleScopes.scopeOf(owner7).e(new ServerNameCollector(serverListFlow, null, this));
    }

    /**
     * l10n must be assigned before U runs. When it is unset, this method never returns normally:
     * throw null raises a NullPointerException if the call before it returns.
     */
    public final LocalizedStringProvider getL10n() {
        LocalizedStringProvider local = this.l10n;
        if (local == null) {
            g0_2.s("l10N");
            throw null;
        }
        return local;
    }

    @Override
    public final void K() {
        // Cancelled before the listeners are removed, so no further update reaches a listener
        // during teardown.
        fadeAnimator.cancel();
        fadeAnimator.removeAllUpdateListeners();
        super.K();
    }
}
