/*
 * Makes a run of text clickable and runs the supplied callback on each click.
 */
package app.ui2;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackSpan extends ClickableSpan {
    public final Function0<Unit> callback;

    public CallbackSpan(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The clicked view is only null-checked, and the no-argument callback runs once per click.
        this.callback.invoke();
    }
}
