/*
 * Deprecated FrameLayout whose overridden view methods each throw a NullPointerException through
 * throw null. Adding, removing, touching or showing it therefore always fails.
 */
package app.adview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class AdViewPlaceholder extends FrameLayout {
    /**
     * The constructor is protected on a final class, so only code in this package can create an
     * instance, and it passes a null Context up.
     */
    protected AdViewPlaceholder() {
        super((Context) null);
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View child) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final void removeView(View view) {
        throw null;
    }
}
