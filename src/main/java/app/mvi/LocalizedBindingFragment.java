/*
 * Dialog fragment base that binds the layout inflated from the constructor's id, like the plain
 * binding base. It also fetches a string localizer from the Hilt application component in onCreate
 * and uses that localizer's locale to set the root view's layout and text direction. The Fragment
 * lifecycle runs onCreate before onCreateView, which is what lets onCreateView read the localizer;
 * getLocalizer throws if it is called earlier. The binding is cleared when the view is destroyed.
 */
package app.mvi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.monetization.LocalizerProvider;

import com.hq.vpn.App;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layoutdirection.LayoutDirectionHelper;

import localization.LocalizedStringProvider;

public abstract class LocalizedBindingFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;
    /**
     * Set once in onCreate and read through getLocalizer, which fails while the field is still
     * null.
     */
    public LocalizedStringProvider localizer;

    public Function1<View, VB> bindingInflater() {
        return getBindingInflater();
    }

    /** Subclasses name their binder either bindingInflater() or getBindingInflater(); they override one. */
    public Function1<View, VB> getBindingInflater() {
        throw new IllegalStateException(getClass().getName() + " overrides neither bindingInflater() nor getBindingInflater()");
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        App.Companion companion = App.Companion;
        Context context = App.appContext;
        // The application context is a static set elsewhere; if it is still unset, creation stops
        // with an uninitialized-property exception instead of a failed lookup.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Looking the provider up through the application context needs no injection into the
        // fragment itself.
        LocalizerProvider localizerProvider = (LocalizerProvider) EntryPointAccessors.fromApplication(context, LocalizerProvider.class);
        LocalizedStringProvider localizedStringProvider = localizerProvider.getLocalizer();
        Intrinsics.checkNotNullParameter(localizedStringProvider, "<set-?>");
        this.localizer = localizedStringProvider;
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        Function1<View, VB> inflater = bindingInflater();
        Intrinsics.checkNotNull(view);
        ViewBinding viewBinding = inflater.invoke(view);
        this.binding = (VB) viewBinding;
        // A binder that returns null stops here rather than failing later at getRoot.
        Intrinsics.checkNotNull(viewBinding);
        View root = viewBinding.getRoot();
        Locale locale = getLocalizer().getLocale();
        int i = LayoutDirectionHelper.value;
        // Layout direction is taken from the localizer's locale instead of being inherited; for a
        // right-to-left locale such as Arabic the root becomes RTL.
        root.setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale));
        VB currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Text direction is derived the same way and mapped onto only two values: RTL when the
        // locale is right-to-left, LTR for every other locale.
        currentBinding.getRoot().setTextDirection(TextUtils.getLayoutDirectionFromLocale(getLocalizer().getLocale()) == View.LAYOUT_DIRECTION_RTL ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public void onStart() {
        super.onStart();
    }

    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        // Reached only before onCreate has stored the localizer.
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public LocalizedBindingFragment(int i) {
        super(i);
    }
}
