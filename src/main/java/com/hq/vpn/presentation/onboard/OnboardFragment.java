/*
 * Hosts the onboarding flow: a ViewPager2 of three fixed pages, an indicator row and a next
 * button, backed by an OnboardViewModel scoped to this fragment. onViewCreated builds the page
 * list and adapter, then wires up the pager, its page-change callback and the button. It then
 * collects the view model's step, finish and premium flows in the view lifecycle's scope while
 * started. The adapter is held only while the view exists.
 */
package com.hq.vpn.presentation.onboard;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;

import app.ui.fragment3.FragmentClickHandler;

import com.hq.vpn.R;

import databinding.OnboardFragmentBinding;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import localization.LocalizedStringProvider;

import models.Page;

import onboardui.BaseFragment;
import app.onboard.collect.OnboardEventCollector;
import onboardui.OnboardPageChangeCallback;
import onboardui.OnboardPagerAdapter;
import app.onboard.collect.OnboardRouteCollector;
import app.onboard.collect.OnboardStateCollector;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class OnboardFragment extends BaseFragment<OnboardFragmentBinding> {

    /**
     * Must be assigned before onViewCreated runs; if it is null there, an uninitialized-property
     * exception is thrown.
     */
    public LocalizedStringProvider localizer;

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public OnboardPagerAdapter pagerAdapter;

    public final BindingInflater bindingInflater = BindingInflater.INSTANCE;

    public final ViewModelLazy viewModelDelegate;

    public OnboardFragment() {
        super(R.layout.onboard_fragment);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // No view model is built here. The first getViewModel call builds or fetches it from this
        // fragment's ViewModelStore with the fragment's default factory and creation extras.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(OnboardViewModel.class),
                new ViewModelStoreProducer(ownerProvider),
                () -> getDefaultViewModelCreationExtras(),
                new ViewModelFactoryProducer(ownerProvider, this)
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each page holds localization keys for its title, highlighted title and text, plus a raw
        // animation resource.
        Page[] pages = new Page[3];
        pages[0] = new Page(
                "onboard_1_title",
                "onboard_1_highlight_title",
                "onboard_1_text",
                R.raw.lottie_onboarding_1
        );
        pages[1] = new Page(
                "onboard_2_title",
                "onboard_2_highlight_title",
                "onboard_2_text",
                R.raw.lottie_onboarding_2
        );
        pages[2] = new Page(
                "onboard_3_title",
                "onboard_3_highlight_title",
                "onboard_3_text",
                R.raw.lottie_onboarding_3
        );
        // subList(0, 3) keeps all three pages; a bound larger than the array length would throw
        // IndexOutOfBoundsException.
        List itemList = ArraysKt.asList(pages).subList(0, 3);

        LocalizedStringProvider localizer = this.localizer;
        if (localizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }
        // A new adapter is built with each new view, matching the reset in onDestroyView.
        pagerAdapter = new OnboardPagerAdapter(itemList, localizer);

        ViewBinding viewBinding = this.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        OnboardFragmentBinding binding = (OnboardFragmentBinding) viewBinding;

        binding.btnNext.setOnClickListener(new FragmentClickHandler(this, 1));

        // ViewPager2 hosts its pages in an internal RecyclerView at child 0. Mode 2 is
        // OVER_SCROLL_NEVER, which turns off the edge glow. If that child is not a RecyclerView,
        // the step is skipped.
        View child = binding.vpPages.getChildAt(0);
        RecyclerView recyclerView = (RecyclerView) (child instanceof RecyclerView ? child : null);
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(2);
        }
        binding.vpPages.setAdapter(pagerAdapter);
        // A limit of 1 keeps one page on each side of the current page laid out.
        binding.vpPages.setOffscreenPageLimit(1);
        // The callback receives this holder rather than a plain boolean, so it can change the flag
        // between calls; the flag starts true.
        BooleanRef pageScrolled = new BooleanRef();
        pageScrolled.element = true;

        binding.vpPages.registerOnPageChangeCallback(new OnboardPageChangeCallback(this, binding, pageScrolled));
        IndicatorsView indicators = binding.vIndicators;
        int itemCount;
        if (pagerAdapter != null) {
            itemCount = pagerAdapter.getItemCount();
        } else {
            itemCount = 0;
        }
        // The indicator count follows the adapter, which is 3 here, and setCount triggers a
        // re-layout of the dots.
        indicators.setCount(itemCount);
        // Each flow gets its own coroutine in the view lifecycle's scope. The coroutine is
        // suspended below STARTED and cancelled when the view is destroyed.
        SharedFlow stepFlow = getViewModel().stepFlow;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(
                new OnboardStateCollector(stepFlow, null, this)
        );
        SharedFlow finishFlow = getViewModel().finishFlow;
        LifecycleOwner finishLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(finishLifecycleOwner, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(finishLifecycleOwner).launchWhenStarted(new OnboardEventCollector(
                finishFlow,
                null,
                this)
        );
        // premiumFlow is a StateFlow, so its collector receives the current value as soon as it
        // starts.
        StateFlow premiumFlow = getViewModel().premiumFlow;
        LifecycleOwner premiumLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(premiumLifecycleOwner, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(premiumLifecycleOwner).launchWhenStarted(new OnboardRouteCollector(
                premiumFlow,
                null,
                this)
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter along with the view; the next onViewCreated builds a new one.
        pagerAdapter = null;
    }

    @Override
    public final Function1 getBindingInflater() {
        return bindingInflater;
    }

    public final OnboardViewModel getViewModel() {
        return (OnboardViewModel) viewModelDelegate.getValue();
    }
}
