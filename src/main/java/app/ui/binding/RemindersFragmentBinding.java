/*
 * Binds reminders_fragment, a ConstraintLayout whose allowRemindersLayout child is itself bound as
 * a LottieBinding, plus an allow MaterialButton and a not-now TextView. bind first resolves the
 * nested view and hands it to LottieBinding.bind, so that child must be a LinearLayout containing
 * ivImage, tvTitle and tvText, and only then resolves the two controls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/reminders_fragment.xml. */
public final class RemindersFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieBinding lottie;
    public final MaterialButton allowButton;
    /**
     * Typed as TextView though named as a button, matching the tvNotNow id it is bound from.
     */
    public final TextView notNowButton;

    public RemindersFragmentBinding(ConstraintLayout root, LottieBinding lottie, MaterialButton allowButton, TextView notNowButton) {
        this.root = root;
        this.lottie = lottie;
        this.allowButton = allowButton;
        this.notNowButton = notNowButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RemindersFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RemindersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.reminders_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RemindersFragmentBinding bind(View rootView) {
        // Nesting sets the error order: a missing allowRemindersLayout fails here first, and a
        // missing child inside it fails within LottieBinding.bind before btnAllow is checked.
        LottieBinding lottie = LottieBinding.bind(require(rootView, R.id.allowRemindersLayout));
        MaterialButton allowButton = require(rootView, R.id.btnAllow);
        TextView notNowButton = require(rootView, R.id.tvNotNow);
        return new RemindersFragmentBinding((ConstraintLayout) rootView, lottie, allowButton, notNowButton);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
