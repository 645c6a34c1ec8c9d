package app.ui2;

import android.text.style.ClickableSpan;
import android.view.View;

import core.VoidValue;

import functions.Action;

import runtime.Checks;

/**
 * Clickable text span that runs the callback on every click. The clicked view must be non-null.
 */
public final class CallbackSpan extends ClickableSpan {
    public final Action<VoidValue> callback;

    public CallbackSpan(Action<VoidValue> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        Checks.checkParameter(widget, "widget");
        this.callback.invoke();
    }
}
