/*
 * Animator update listener that makes the given MainButtonView redraw on each animation frame; it
 * reads no animated value itself.
 */
package app.vpn.coroutines;

import android.animation.ValueAnimator;

import com.hq.vpn.presentation.vpn.MainButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainButtonView button;

    public ButtonAnimationUpdateListener(MainButtonView button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainButtonView mainButtonView = this.button;

        // Throws if the button or the animator is null, before the redraw.
        Intrinsics.checkNotNullParameter(mainButtonView, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");

        mainButtonView.invalidate();
    }
}
