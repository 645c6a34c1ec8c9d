/*
 * Binds the lottie layout, a LinearLayout root holding an animation view and two text views. Field
 * names differ from ids: lottieAnimationView comes from ivImage, titleView from tvTitle and
 * textView from tvText. Besides its own inflate path, bind is also called by
 * RemindersFragmentBinding on a sub-view of another layout, so the ids are looked up within
 * whatever view is passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.hq.vpn.R;

/** View binding of res/layout/lottie.xml. */
public final class LottieBinding implements ViewBinding {
    public final LinearLayout root;
    public final LottieAnimationView lottieAnimationView;
    public final TextView titleView;
    public final TextView textView;

    public LottieBinding(LinearLayout root, LottieAnimationView lottieAnimationView, TextView titleView, TextView textView) {
        this.root = root;
        this.lottieAnimationView = lottieAnimationView;
        this.titleView = titleView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LottieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LottieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.lottie, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each id is looked up among the views beneath rootView, not on rootView itself; the first one
     * missing throws, and the cast at the end requires rootView to be a LinearLayout.
     */
    public static LottieBinding bind(View rootView) {
        LottieAnimationView lottieAnimationView = require(rootView, R.id.ivImage);
        TextView titleView = require(rootView, R.id.tvTitle);
        TextView textView = require(rootView, R.id.tvText);
        return new LottieBinding((LinearLayout) rootView, lottieAnimationView, titleView, textView);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
