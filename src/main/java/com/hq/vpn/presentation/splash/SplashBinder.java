/*
 * Turns an inflated splash root view into a SplashFragmentBinding, acting as a one-argument Kotlin
 * function shared through INSTANCE. It first checks that the ivLogo child exists and stops with
 * the resource name if not.
 */
package com.hq.vpn.presentation.splash;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hq.vpn.R;

import binding.SplashFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class SplashBinder extends FunctionReferenceImpl implements Function1 {
    public static final SplashBinder INSTANCE = new SplashBinder();

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // The lookup result is only tested for null. A missing logo gives a NullPointerException
        // whose message ends with the logo's full resource name.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivLogo) == null) {
            String resourceName = view.getResources().getResourceName(R.id.ivLogo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new SplashFragmentBinding((FrameLayout) view);
    }

    public SplashBinder() {
        super(1, SplashFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/SplashFragmentBinding;", 0);
    }
}
