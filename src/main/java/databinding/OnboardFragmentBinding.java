/*
 * Binds the onboarding screen's layout: a pager of pages, an indicator view and a next button
 * drawn by a circular progress view. bind assigns the found views to the app's own view classes,
 * so the layout must declare those exact types at those ids. Otherwise binding fails with
 * ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.hq.vpn.R;
import com.hq.vpn.presentation.onboard.CircleProgressBarView;
import com.hq.vpn.presentation.onboard.IndicatorsView;

/** View binding of res/layout/onboard_fragment.xml. */
public final class OnboardFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as CircleProgressBarView, so callers reach its own methods without casting.
     */
    public final CircleProgressBarView btnNext;
    public final IndicatorsView vIndicators;
    public final ViewPager2 vpPages;

    public OnboardFragmentBinding(ConstraintLayout root, CircleProgressBarView btnNext, IndicatorsView vIndicators, ViewPager2 vpPages) {
        this.root = root;
        this.btnNext = btnNext;
        this.vIndicators = vIndicators;
        this.vpPages = vpPages;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Single-argument form for callers that attach the view themselves.
     */
    public static OnboardFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.onboard_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Resolves the three children in field order; the root cast comes last, so a missing child is
     * reported before a wrong root type.
     */
    public static OnboardFragmentBinding bind(View rootView) {
        CircleProgressBarView btnNext = require(rootView, R.id.btnNext);
        IndicatorsView vIndicators = require(rootView, R.id.vIndicators);
        ViewPager2 vpPages = require(rootView, R.id.vpPages);
        return new OnboardFragmentBinding((ConstraintLayout) rootView, btnNext, vIndicators, vpPages);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
